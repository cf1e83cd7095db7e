/*
 * Background refresh that stores the current keyguard state and its timestamp in DeviceInfo's
 * cache.
 */
package device.info;

/**
 * 锁屏密码状态任务
 */
public final class KeyguardStateTask implements Runnable {


    @Override
    public void run() {
        DeviceInfo.keyguardState = DeviceInfo.getKeyguardState();
        DeviceInfo.keyguardTime = System.currentTimeMillis();
    }


}
