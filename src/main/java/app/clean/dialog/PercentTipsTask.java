/*
 * Main-thread step posted for each progress frame of the rocket animation. It turns the animated
 * fraction into the displayed percent and rotates the tip text at most once per 300 ms, keeping
 * its state in the dialog and in the RocketListener.
 */
package app.clean.dialog;

public class PercentTipsTask implements Runnable{
    public final CleanRocketDialog.RocketListener progress;
    public final float animation;

    public PercentTipsTask(CleanRocketDialog.RocketListener listener, float animatedValue) {
        this.progress = listener;
        this.animation = animatedValue;
    }

    @Override
    public void run() {
        CleanRocketDialog cleanRocketDialog = progress.dialog;
        // With target 80, offset 15 and fraction 0.5, this gives 80 - (int) 7.5 = 73; at fraction
        // 1 it reaches 65.
        final int newPercent = cleanRocketDialog.targetPercent - (int) (animation * cleanRocketDialog.randomOffset);
        if (cleanRocketDialog.currentPercent != newPercent) {
            cleanRocketDialog.currentPercent = newPercent;
            cleanRocketDialog.rocketView.setTextPercent(String.valueOf(newPercent) + "%");
        }
        final long tipsTimeout = 300;
        long currentTime = System.currentTimeMillis();
        // A new tip appears only when strictly more than 300 ms have passed since the last change.
        if ((currentTime - progress.lastTipTime) > tipsTimeout) {
            progress.lastTipTime = currentTime;
            cleanRocketDialog.rocketView.setTextTips(CleanRocketDialog.tipTexts[progress.tipIndex % CleanRocketDialog.tipTexts.length]);
            progress.tipIndex++;
        }
    }
}
