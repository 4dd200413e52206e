/*
 * Keeps one RxBus processor per tag, creating it on the first request and reusing it afterwards,
 * and hands every processor it created back to RxBus when the ViewModel is cleared.
 */
package com.bralanix.appkit.rx

import androidx.lifecycle.ViewModel
import io.reactivex.processors.FlowableProcessor
import java.util.HashMap

class RxViewModel : ViewModel() {

    private var processor: FlowableProcessor<Any>? = null

    private var tag: Any? = null

    private val processorMap = HashMap<Any, FlowableProcessor<Any>>()

    override fun onCleared() {
        super.onCleared()
        for (category in processorMap.keys) {
            // Each processor is passed back to RxBus with the key it was created under, before the
            // map is emptied.
            RxBus.getInstance().removeProcessor(category, processorMap[category])
        }
        processorMap.clear()
    }

    fun getProcessor(tag: Any): FlowableProcessor<Any> {
        // The processor and tag fields hold the most recent lookup, and tag changes only when a
        // processor is created for a key not seen before.
        processor = processorMap[tag]

        if (processor == null) {
            this.tag = tag
            processor = RxBus.getInstance().createProcessor(tag)
            processorMap[tag] = processor!!
        }

        return processor!!
    }

    /**
     * 获取指定类型消息处理器
     */
    fun getCategoryProcessor(category: String): FlowableProcessor<RxMessage> {
        // The cast is unchecked, and the result is the same processor instance that getProcessor
        // returns for that string key.
        return getProcessor(category) as FlowableProcessor<RxMessage>
    }
}
