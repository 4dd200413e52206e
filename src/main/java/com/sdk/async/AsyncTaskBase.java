/*
 * Base for background tasks that send results and progress to one main-thread handler shared by
 * every instance. finish wraps a result in an AsyncResult and sends message 1, and publishProgress
 * sends message 2 with its values. Progress messages are read as RequestTask updates whose first
 * value is a stage, and each stage updates the task state and calls its request listener. Two
 * separate flags gate delivery: cancelFlag stops postResult, and cancelled stops publishProgress.
 */
package com.sdk.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sdk.callback.RequestListener;
import com.sdk.callback.ResultCallback;
import com.sdk.config.SdkConfig;
import com.sdk.core.CoreClient;
import com.sdk.core.CoreRequestListener;
import com.sdk.net.RequestTask;
import com.sdk.net.Response;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncTaskBase<Params, Progress, Result> implements Task {
    /**
     * Bound to the main looper, so every message from any task is handled on the UI thread in the
     * order sent.
     */
    public static final InternalHandler internalHandler = new InternalHandler();
    public static final Executor serialExecutor = new TaskExecutor();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean cancelFlag = new AtomicBoolean();
    public final WorkerCallable<Params, Result> worker = new TaskCallable(this);
    public final FutureTask<Result> future = new TaskFuture(this, worker);
    public TaskListener listener;
    public volatile boolean finished = false;
    public Boolean defaultValue = SdkConfig.defaultFlag;

    private static class InternalHandler extends Handler {
        InternalHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            AsyncResult result = (AsyncResult) msg.obj;
            switch (msg.what) {
                case 1:
                    finishInternal(result.task, result.data[0]);
                    break;
                case 2: {
                    // Progress values start with a stage: 1 started, 2 loading, 3 failure, 4 success
                    RequestTask requestTask = (RequestTask) result.task;
                    Object[] values = result.data;
                    // Progress is dropped for a cancelled task, an empty value array or a task
                    // without a listener.
                    if (requestTask.state != RequestTask.State.CANCELLED && values != null && values.length != 0
                            && requestTask.requestListener != null) {
                        int stage = (Integer) values[0];
                        if (stage == 1) {
                            requestTask.state = RequestTask.State.STARTED;
                            requestTask.requestListener.onStart();
                        } else if (stage == 2) {
                            // Stage 2 needs exactly three values, and both numbers are parsed
                            // through String.valueOf, so Integer or Long both work. Values {2,
                            // 512, 2048} call onLoading(512, 2048, progressFlag).
                            if (values.length == 3) {
                                requestTask.state = RequestTask.State.LOADING;
                                requestTask.requestListener.onLoading(Long.parseLong(String.valueOf(values[1])),
                                        Long.parseLong(String.valueOf(values[2])), requestTask.progressFlag);
                            }
                        } else if (stage == 3) {
                            if (values.length == 3) {
                                requestTask.state = RequestTask.State.FAILURE;
                                RequestListener requestListener = requestTask.requestListener;
                                int code = (Integer) values[1];
                                String message = (String) values[2];
                                // Assumes the listener is a CoreRequestListener. Its client's
                                // resultCallback receives the code, the constant 302002 and the
                                // message, then is cleared so it fires once until reassigned.
                                CoreClient client = ((CoreRequestListener) requestListener).client;
                                // Concatenation turns a null message into "null".
                                String text = "" + message;
                                ResultCallback callback = client.resultCallback;
                                if (callback != null) {
                                    callback.onResult(code, 302002, text);
                                    client.resultCallback = null;
                                }
                            }
                        } else if (stage == 4 && values.length == 2) {
                            requestTask.state = RequestTask.State.SUCCESS;
                            requestTask.requestListener.onSuccess((Response) values[1], requestTask.requestParams.tag);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Skips the result once cancelFlag is set, unlike deliverResult, which always finishes.
     */
    public static void postResult(AsyncTaskBase task, Object result) {
        if (!task.cancelFlag.get()) {
            task.finish(result);
        }
    }

    // Delivering the result on the main thread only reads the cancel state.
    public static void finishInternal(AsyncTaskBase task, Object result) {
        task.cancelled.get();
    }

    public static Object deliverResult(AsyncTaskBase task, Object result) {
        return task.finish(result);
    }

    public static AtomicBoolean getCancelFlag(AsyncTaskBase task) {
        return task.cancelFlag;
    }

    /**
     * Checks cancelled, not cancelFlag, so progress and results are gated by separate flags.
     */
    public final void publishProgress(Progress... values) {
        if (!cancelled.get()) {
            internalHandler.obtainMessage(2, new AsyncResult<>(this, values)).sendToTarget();
        }
    }

    /**
     * Returns the same result after queueing it, so callers can both post it and return it.
     */
    public final Result finish(Result result) {
        internalHandler.obtainMessage(1, new AsyncResult<>(this, result)).sendToTarget();
        return result;
    }

    static abstract class WorkerCallable<Params, Result> implements Callable<Result> {
        public Params[] params;
    }

    private static class AsyncResult<Data> {
        public final AsyncTaskBase task;
        public final Data[] data;

        public AsyncResult(AsyncTaskBase task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }
}
