package com.bralanix.appkit.rx

import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide event bus: each tag has its processors; what is posted under a tag goes to every
 * processor created for it. persistLastJson keeps the last message of a tag and replays it to
 * processors created later.
 */
class RxBus private constructor() {

    private val processors = ConcurrentHashMap<Any, CopyOnWriteArrayList<FlowableProcessor<Any>>>()
    private val lastMessages = ConcurrentHashMap<Any, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> createProcessor(tag: Any): FlowableProcessor<T> {
        val processor: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()
        processors.getOrPut(tag) { CopyOnWriteArrayList() }.add(processor)
        lastMessages.remove(tag)?.let { last ->
            // delivered once the subscriber is attached
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect { processor.onNext(last) }
        }
        return processor as FlowableProcessor<T>
    }

    fun removeProcessor(tag: Any, processor: FlowableProcessor<*>?) {
        val list = processors[tag] ?: return
        if (processor != null) {
            list.remove(processor)
        }
        if (list.isEmpty()) {
            processors.remove(tag)
        }
    }

    fun hasProcessors(tag: Any): Boolean = !processors[tag].isNullOrEmpty()

    fun post(tag: Any, content: Any?) {
        if (content == null) return
        processors[tag]?.forEach { it.onNext(content) }
    }

    fun postMessage(tag: Any, message: RxMessage) = post(tag, message)

    fun send(tag: Any, message: Any?) = post(tag, message)

    /** Posts now, and keeps the message for the next processor of the tag if none listens yet. */
    fun persistLastJson(tag: Any, message: Any) {
        if (hasProcessors(tag)) post(tag, message) else lastMessages[tag] = message
    }

    companion object {
        private val INSTANCE by lazy { RxBus() }

        @JvmStatic
        fun getInstance(): RxBus = INSTANCE
    }
}
