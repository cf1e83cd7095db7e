/*
 * Tests DeviceInfo's static fields after the app's start; the first test polls them every 20 ms
 * under real-time caps, 10 seconds for initialized and 5 for volumeTime, before checking their
 * values.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.info.DeviceInfo;
import device.info.RootChecker;

/** Device info is collected from the app's start and can be read. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void collectedAtStart() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!DeviceInfo.initialized && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(DeviceInfo.initialized);
        // The root check runs once at start: it found su, or it went on to read the process list.
        assertTrue(RootChecker.rootFlag.equals("1") || RootChecker.processCache != null);
        assertTrue(Long.parseLong(DeviceInfo.totalMemory) > 0);
        end = System.currentTimeMillis() + 5_000;
        while (DeviceInfo.volumeTime == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The snapshot must be five whole numbers joined by commas, such as 3,7,0,15,10.
        assertTrue(DeviceInfo.volumeSnapshot.matches("\\d+,\\d+,\\d+,\\d+,\\d+"));
    }

    @Test
    public void keyguardIsReadOnceThenCached() {
        // Zeroing keyguardTime makes the next cached call read the state afresh; the test then
        // expects a set time and the returned value stored in keyguardState.
        DeviceInfo.keyguardTime = 0;
        String first = DeviceInfo.getKeyguardStateCached();
        assertNotEquals(0, DeviceInfo.keyguardTime);
        assertEquals(first, DeviceInfo.keyguardState);
    }
}
