package unnamed;

/**
 * 门锁操作步骤通知接口<br/>
 */

public interface LockStepListener {
    /**
     * 执行该步之前，准备数据
     */
    void prepare();

    /**
     * 执行该步逻辑
     */
    void execute();

    /**
     * 释放该步资源
     */
    void release();

}
