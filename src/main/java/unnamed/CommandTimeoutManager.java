/*
 * Tracks at most one pending reply per Command and reports a timeout through DeviceController if
 * no reply arrives in time. A command's hashCode serves as both its map key and the Android
 * message what, so schedule, cancel and the delayed message all meet on one key. Rescheduling a
 * command replaces its device and restarts its timer. Timeouts are delivered on the main looper,
 * and the handler reports only while the entry is still in the map, so clearing the map silences a
 * message that is already queued.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.hh.open.BluetoothResponse;
import com.hh.open.Command;
import com.hh.open.HHDevice;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * 命令超时管理器
 */
class CommandTimeoutManager {

    /**
     * Insertion-ordered; a put for a key that is already present keeps its original position.
     */
    private LinkedHashMap<Integer, PendingCommand> pendingCommands = new LinkedHashMap<>();
    private TimeoutHandler timeoutHandler = new TimeoutHandler();

    static CommandTimeoutManager getInstance() {
        return ManagerHolder.instance;
    }

    synchronized void schedule(Command command, HHDevice device) {//设置超时待处理任务
        pendingCommands.put(command.hashCode(), new PendingCommand(device, command));
        // Removing before re-posting leaves a single queued timer per command.
        timeoutHandler.removeMessages(command.hashCode());
        // The delay is the command timeout in milliseconds.
        timeoutHandler.sendEmptyMessageDelayed(command.hashCode(), DeviceController.getInstance().getCommandTimeout());
    }

    synchronized void cancel(Command command) {//移除命令对应待处理任务
        if (command == null) {
            return;
        }
        pendingCommands.remove(command.hashCode());//移除缓存的待处理任务
        timeoutHandler.removeMessages(command.hashCode());//移除待处理任务
    }

    /**
     * Drops every queued timer and entry without reporting anything; RetryHandler.scheduleRetry
     * calls this.
     */
    synchronized void cancelAll() {
        Set<Integer> keys = pendingCommands.keySet();
        for (Integer key : keys) {
            timeoutHandler.removeMessages(key);
        }
        pendingCommands.clear();
    }

    /**
     * Not synchronized; this and isPending are called only from TimeoutHandler on the main thread.
     */
    private PendingCommand removePending(int what) {
        return pendingCommands.remove(what);
    }

    private boolean isPending(Integer what) {
        return pendingCommands.containsKey(what);
    }

    /**
     * Reports a disconnection for the last entry in iteration order only, and discards the others
     * unreported. Their timers stay queued but find nothing pending. Example: scheduling A, then
     * B, then A again gives order A, B, so B is reported.
     */
    void notifyDisconnect() {
        int size = pendingCommands.size();
        if (size == 0) {
            return;
        }
        int i = 0;
        PendingCommand keyPendingCommand = null;
        Collection<PendingCommand> values = pendingCommands.values();
        for (PendingCommand value : values) {
            i++;
            if (i == size) {
                keyPendingCommand = value;
            }
        }
        pendingCommands.clear();
        if (keyPendingCommand != null) {
            DeviceController.getInstance().reportResult(keyPendingCommand.command, keyPendingCommand.device, BluetoothResponse.bluetoothDisconnection());
        }
    }

    /**
     * 封装等待的待处理执行状态命令
     */
    static class PendingCommand {
        Command command;
        HHDevice device;

        PendingCommand(HHDevice device, Command command) {
            this.command = command;
            this.device = device;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof PendingCommand)) {
                return false;
            }
            PendingCommand pendingCommand = (PendingCommand) obj;
            if (pendingCommand.command == null) {
                return false;
            }
            if (pendingCommand.device == null) {
                return false;
            }
            return pendingCommand.command.equals(command) && pendingCommand.device.equals(device);
        }
    }

    /**
     * 超时时间处理器
     */
    static class TimeoutHandler extends Handler {

        /**
         * Bound to the main looper, so timeout callbacks run on the main thread whichever thread
         * scheduled them.
         */
        TimeoutHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (CommandTimeoutManager.getInstance().isPending(msg.what)) {
                PendingCommand pendingCommand = CommandTimeoutManager.getInstance().removePending(msg.what);
                if (pendingCommand != null) {
                    DeviceController.getInstance().reportResult(pendingCommand.command, pendingCommand.device, BluetoothResponse.timeout());
                }
            }
        }
    }

    /**
     * 单例
     */
    static class ManagerHolder {
        private static CommandTimeoutManager instance = new CommandTimeoutManager();

        private ManagerHolder() {
        }
    }
}
