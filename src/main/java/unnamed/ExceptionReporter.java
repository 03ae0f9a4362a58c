/*
 * Installs a default uncaught-exception handler that reports the throwable and then passes it on
 * to the handler that was set before. install keeps that earlier handler in a field. It returns
 * early when a ReportingHandler from any instance is already installed, so repeated installs do
 * not stack reporters.
 */
package unnamed;

public class ExceptionReporter {
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * 安装异常处理
     */
    public void install() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null) {
            if (handler instanceof ReportingHandler) {
                return;
            }
            defaultHandler = handler;
        }
        Thread.setDefaultUncaughtExceptionHandler(new ReportingHandler());
    }

    public class ReportingHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                ErrorReporter.reportException(e);
            } catch (Exception ignored) {
            } finally {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }
}
