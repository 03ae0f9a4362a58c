/*
 * Wraps another BleLinkControl to add a retry budget, delayed retries and one deferred command,
 * all handled on the main looper. Each shouldRetry call spends one retry and schedules retry()
 * after the scan timeout, first cancelling all command timeouts; when the budget is spent it
 * reports a disconnect and refills it. A task set by setPendingTask is dispatched 1.5 s after the
 * next successful request. While a task is set, a disconnect is reported against its command
 * instead of being passed to the delegate.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.Command;
import com.hh.open.HHDevice;

/**
 * 重试控制句柄，通过转接来实现重试功能
 */
class RetryHandler extends Handler implements BleLinkControl {//转接方式
    //代理对象
    private BleLinkControl delegate;
    //等待执行的重试命令
    private PendingTask pendingTask;
    //重试延迟操作处理码
    private final int retryWhat = 1;
    //操作处理码
    private final int delayedWhat = 2;
    //重试次数
    private int retriesLeft;

    RetryHandler(BleLinkControl controller) {
        super(Looper.getMainLooper());
        this.retriesLeft = DeviceController.getInstance().getRetryCount();
        this.delegate = controller;
    }

    /**
     * Each request restarts the retry budget and cancels any queued retry.
     */
    @Override
    public void request(ResultCallback<NetResponseBean> callback) {
        removeMessages(retryWhat);//移除重试相关的延迟待处理
        retriesLeft = DeviceController.getInstance().getRetryCount();//重置重试次数
        delegate.request(new ResultCallback<NetResponseBean>() {
            @Override
            public void onResult(NetResponseBean result, boolean last) {
                // The result is flagged as last only when no deferred task is waiting; otherwise
                // that task is dispatched 1500 ms later.
                callback.onResult(result, pendingTask == null);
                if (pendingTask != null) {
                    sendEmptyMessageDelayed(delayedWhat, 1500);
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
                // An error drops the deferred task without running it.
                pendingTask = null;
            }
        });

    }

    @Override
    public void retry() {
        delegate.retry();
    }

    @Override
    public boolean shouldRetry() {
        // Example: with a retry count of 3, three calls return true and schedule retries; the
        // fourth reports a disconnect, refills the budget to 3 and returns false.
        if (retriesLeft == 0) {//重试次数已用尽
            BleLog.d("重试次数为0");
            notifyDisconnect();//通知断开连接
            retriesLeft = DeviceController.getInstance().getRetryCount();
            return false;
        }
        removeMessages(retryWhat);//移除message中同类型的数据
        // The delegate's own answer is ignored; this class decides through retriesLeft.
        delegate.shouldRetry();
        scheduleRetry();//进入重试

        retriesLeft--;//重试次数减一
        return true;
    }

    @Override
    public void notifyDisconnect() {
        // pendingTask is not cleared here, so it still runs if a later request succeeds.
        if (pendingTask != null) {//设置了重试命令
            DeviceController.getInstance().reportResult(pendingTask.command, pendingTask.device, BluetoothResponse.bluetoothDisconnection());//告知使用者断开连接
        } else {
            delegate.notifyDisconnect();
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what == retryWhat) {//重试操作
            retry();
        } else if (msg.what == delayedWhat && pendingTask != null) {//执行等待重试命令
            // Cleared after running, so a task is dispatched at most once.
            pendingTask.run();
            pendingTask = null;
        }
    }

    /**
     * 设置下次需要执行的命令
     *
     * @param command 具体命令
     * @param device  设备
     * @param data    发送参数值
     */
    <T> void setPendingTask(Command command, HHDevice device, T data, byte[] response) {
        pendingTask = new PendingTask<>(command, device, data, response);
    }

    /**
     * Outstanding command timeouts are dropped first, so commands cut off by the reconnect report
     * no timeout.
     */
    void scheduleRetry() {
        CommandTimeoutManager.getInstance().cancelAll();//取消所有命令超时等待
        //设置重试延迟
        sendEmptyMessageDelayed(retryWhat, DeviceController.getInstance().getScanTimeout());
    }

    /**
     * 重启
     */
    void restart() {
        scheduleRetry();
    }

    /**
     * 待执行命令
     *
     * @param <T> 发送可以参数值类型
     */
    class PendingTask<T> implements Runnable {

        private HHDevice device;
        private T data;
        private byte[] responses;
        private Command command;

        PendingTask(Command command, HHDevice device, T data, byte[] responses) {
            this.command = command;
            this.device = device;
            this.data = data;
            this.responses = responses;
        }

        @Override
        public void run() {
            // Re-dispatches the command with its stored data through DeviceController.
            DeviceController.getInstance().dispatchCommand(command, device, data);
        }
    }
}
