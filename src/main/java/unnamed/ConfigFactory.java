package unnamed;

import android.content.Context;

/**
 * Makes the config of the lock SDK; starting it hands it to the controller as its host.
 */
class ConfigFactory {

    private ConfigFactory() {
    }

    static ConnectConfig create(Context appContext) {
        ConnectConfig.setContext(appContext);
        return new ConnectConfig(new ConnectExecutor() {
            @Override
            public void execute(ConnectConfig config) {
                DeviceController.getInstance().setHost(config);
            }
        });
    }
}
