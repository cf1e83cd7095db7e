package ad.network;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.sdk.core.report.callback.DownloadCallback;
import sdk.ads.mediation.core.placement.ad.ReportInfo;
import sdk.ads.mediation.core.placement.ad.AdResult;
import sdk.ads.mediation.core.placement.callback.AdCallback;
import sdk.ads.mediation.core.placement.callback.SplashAdLoader;

/**
 * Stand-in for one ad network's splash SDK. It answers a request as its config item says: category
 * "fail" gets no fill, "slow" answers after 10 s, any other fills after 200 ms with a plain ad, a
 * labelled view with the item's price. A shown ad closes after 3 s or on its skip button.
 * Category "download" makes an app ad for the app named by the unit id: a click opens the app's
 * store page and reports the download start, and the app's arrival reports it finished and installed.
 */
public class SplashAdNetwork implements SplashAdLoader {
    private final String platform;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAdNetwork(String platform) {
        this.platform = platform;
    }

    @Override
    public void load(Activity activity, final ReportInfo request, final FrameLayout container, final AdCallback callback) {
        final String category = request.category == null ? "" : request.category;
        if ("fail".equals(category)) {
            handler.postDelayed(() -> callback.onLoadFailed(-1, platform + ": no fill"), 200);
            return;
        }
        handler.postDelayed(() -> callback.onLoadSuccess(container, new PlainAd(request, callback)),
                "slow".equals(category) ? 10_000 : 200);
    }

    @Override
    public void cancel() {
    }

    /** A loaded plain ad; it remembers whether it won the slot. */
    public static class PlainAd extends AdResult {
        private final AdCallback callback;
        private final int price;
        public Boolean won;
        private DownloadCallback downloadListener;

        PlainAd(ReportInfo request, AdCallback callback) {
            this.callback = callback;
            this.price = request.price;
            this.adInfo = request;
            this.labelText = request.label + " 开屏广告 · 出价 " + request.price;
        }

        private final String labelText;

        @Override
        public String getECPMLevel() {
            return String.valueOf(price);
        }

        @Override
        public String getTitle() {
            return labelText;
        }

        @Override
        public void show(Activity activity, ViewGroup group) {
            TextView view = new TextView(activity);
            view.setText(labelText);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.parseColor("#1E81F5"));
            TextView skip = new TextView(activity);
            skip.setText("跳过");
            skip.setTextColor(Color.WHITE);
            skip.setPadding(24, 12, 24, 12);
            skip.setOnClickListener(v -> callback.onAdDismissed());
            group.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            group.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            group.setVisibility(android.view.View.VISIBLE);
            callback.onTouchIntercept(group, this);
            view.setOnClickListener(v -> {
                callback.onAdClicked();
                if (downloadListener != null) {
                    download(activity);
                }
            });
            new Handler(Looper.getMainLooper()).postDelayed(callback::onAdDismissed, 3000);
        }

        private void download(Activity activity) {
            Context app = activity.getApplicationContext();
            IntentFilter added = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            added.addDataScheme("package");
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (getPackageName().equals(intent.getData().getSchemeSpecificPart())) {
                        app.unregisterReceiver(this);
                        downloadListener.onDownloadFinished();
                        downloadListener.onInstalled();
                    }
                }
            }, added);
            downloadListener.onPlayStart(0);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        }

        @Override
        public boolean isDownloadAd() {
            return "download".equals(adInfo.category);
        }

        @Override
        public void setDownloadListener(DownloadCallback listener) {
            downloadListener = listener;
        }

        @Override
        public String getPackageName() {
            return adInfo.unitId;
        }

        @Override
        public void notifyWin(int price, int secondPrice) {
            won = true;
        }

        @Override
        public void notifyLoss(int reason) {
            won = false;
        }

        @Override
        public void onClicked() {
        }
    }
}
