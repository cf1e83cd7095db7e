/*
 * Wraps one unified native ad data object from the GDT SDK as a NativeAdBase for the mediation
 * layer. The text, eCPM and material-type getters read straight from that data, and the bidding
 * hooks report a win or a loss to the SDK using this ad's own eCPM. bindView must run before any
 * events arrive: it moves the caller's layout into a NativeAdContainer, registers click views with
 * the SDK and installs a listener that forwards exposure, clicks and download status to the
 * inherited callbacks. bindMediaView plays the video in a MediaView that the ad keeps and reuses,
 * and the lifecycle methods resume, stop or pause that playback.
 */
package ad.source.gdt.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.calteria.ccc.e.InnerMediaView;
import com.calteria.ccc.e.core.R;
import com.wonder.ccc.view.WonderContainer;

import ad.mediation.sdk.core.nativead.model.NativeAdBase;
import adkit.platform.sdk.internal.ad.model.AdImage;
import ad.mediation.sdk.core.nativead.model.binding.NativeAdViewBinder;
import app.ad.callback.AdListener;
import adkit.platform.sdk.internal.ad.download.AdStatus;
import adkit.platform.sdk.internal.ad.download.DownloadCallback;
import ad.mediation.sdk.core.util.AdListenerRef;
import adkit.platform.sdk.internal.service.ServiceLocator;
import app.ads.sdk.core.codec.EcpmParser;
import ad.mediation.sdk.core.AdRenderOptions;
import ad.mediation.sdk.core.VideoAdCallback;

import java.util.Iterator;
import java.util.List;

public class GdtNativeAd extends NativeAdBase {

    /**
     * The SDK ad this object wraps. Every getter and report call goes through it, and
     * GdtNativeAdLoader reads it back to preload the video.
     */
    public NativeUnifiedADData adData;
    /**
     * Created by the first bindMediaView call and reused afterwards, so the same player view moves
     * between holders.
     */
    public MediaView mediaView;

    public GdtNativeAd(NativeUnifiedADData adData) {
        // The base class gets ad info built from the same data before the field is set, so nothing
        // in that step can read this.adData.
        super(GdtNativeAdHelper.createAdInfo(adData));
        this.adData = adData;
    }

    // 1 使用圆形标签，其余使用普通标签
    @Override
    public void bindLabelIcon(ImageView imageView, int type) {
        // The label is made visible on every call, whatever visibility the view had before.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(1 == type ? R.drawable.xm_label_gdt_plus_round : R.drawable.xm_label_gdt_plus);
    }

    @Override
    public boolean supportsVideo() {
        // Always true for this source, which matches the loader keeping only video creatives.
        return true;
    }

    @Override
    public String reportLoss(int winnerPrice) {
        // Reports the loss with this ad's eCPM and the winner's price. The eCPM comes from
        // getECPMLevel and is parsed to an int by EcpmParser, with 0 as its second argument.
        adData.sendLossNotification(
                ServiceLocator.get(EcpmParser.class).parseInt(getECPMLevel(), 0),
                winnerPrice,
                ""
        );
        // The winner's price comes back as a decimal string, e.g. 120 gives "120".
        return winnerPrice + "";
    }

    // 竞胜上报: the SDK is told this ad's own eCPM as the winning price.
    @Override
    public void reportWin(int totalBidCount, int winnerPosition) {
        adData.sendWinNotification(ServiceLocator.get(EcpmParser.class).parseInt(getECPMLevel(), 0));
    }

    @Override
    public boolean isAppAd() {
        return adData.isAppAd();
    }

    @Override
    public String getDesc() {
        String title = adData.getTitle();
        String desc = adData.getDesc();
        // Both title and description go to EcpmParser, which picks the text used as the
        // description; getTitle passes the same pair to pickTitle.
        return ServiceLocator.get(EcpmParser.class).pickDesc(title, desc);
    }

    @Override
    public List<AdImage> getImageList() {
        // No image list is offered, so callers get null rather than an empty list.
        return null;
    }

    @Override
    public String getSource() {
        return "广点通";
    }

    @Override
    public String getSdkName() {
        return "gdtsdk";
    }

    @Override
    public String getECPMLevel() {
        // A positive numeric eCPM wins, e.g. 350 yields "350". At 0 or below, the SDK's eCPM level
        // string is returned instead, and the bidding reports parse this value back to an int.
        return adData.getECPM() > 0 ? (adData.getECPM() + "") : adData.getECPMLevel();
    }

    // 视频类型返回 15，其余返回 -1
    @Override
    public int getMaterialType() {
        // Only pattern type 2 maps to material type 15, and GdtNativeAdLoader drops every ad for
        // which this returns anything else.
        if (adData.getAdPatternType() == 2) {
            return 15;
        }
        return -1;
    }

    @Override
    public String getTitle() {
        String title = adData.getTitle();
        String desc = adData.getDesc();
        return ServiceLocator.get(EcpmParser.class).pickTitle(title, desc);
    }

    /**
     * 将广告绑定到容器 view 上，返回实际使用的 NativeAdContainer
     */
    @Override
    public View bindView(View container, List<View> clickViews, List<View> creativeViews, View adLogo, AdListener adListener) {
        // A container that is not a ViewGroup is rejected at the end with
        // IllegalArgumentException, since the layout has to be re-parented under a
        // NativeAdContainer.
        if (container instanceof ViewGroup) {
            Context context = container.getContext();

            NativeAdContainer nativeAdContainer;

            // A container that already is a NativeAdContainer is used in place, with no
            // re-parenting.
            if(container instanceof NativeAdContainer) {
                nativeAdContainer = (NativeAdContainer)container;
            } else if (container.getClass().equals(WonderContainer.class)
                    || container.getClass().getName().startsWith("com.analytics.sdk.view.strategy")) {

                // For these wrapper classes the wrapper itself is replaced. Its first child, the
                // real layout, moves into a new NativeAdContainer, which takes the wrapper's place
                // in its parent.
                ViewGroup wrapper = (ViewGroup)container;

                // A wrapper with no children has no layout to move, so binding fails.
                if (wrapper.getChildCount() <= 0) {
                    throw new RuntimeException("XXXContainer has no child?");
                }

                // 拿到的是实际布局
                View realLayoutView = wrapper.getChildAt(0);

                // The child must leave the wrapper first, because Android will not add a view that
                // still has a parent.
                wrapper.removeView(realLayoutView);

                // 放入广点通的容器
                nativeAdContainer = new NativeAdContainer(context);
                nativeAdContainer.addView(realLayoutView);
                // 最后再调换
                ViewParent parent = wrapper.getParent();
                ViewGroup viewGroup = null;
                if (parent != null) {
                    viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(wrapper);
                }
                // The new container is appended at the end of the wrapper's former parent, using
                // the wrapper's layout params. If there is no parent it stays detached and is only
                // returned.
                ViewGroup.LayoutParams wrapperParams = wrapper.getLayoutParams();
                if (viewGroup!= null) {
                    viewGroup.addView(nativeAdContainer, wrapperParams);
                }
            } else {
                // The container's own layout params (margins, weight, gravity) and place are kept
                // before it is detached. The whole container then fills the new NativeAdContainer,
                // which goes back into the same parent at that place with those params.
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                ViewGroup viewGroup = (ViewGroup) container.getParent();
                // Without a parent, the new container wraps the view but is returned without being
                // attached anywhere.
                int index = -1;
                if (viewGroup != null) {
                    index = viewGroup.indexOfChild(container);
                    viewGroup.removeView(container);
                }
                nativeAdContainer = new NativeAdContainer(context);
                nativeAdContainer.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                if (viewGroup != null) {
                    // Reinserting at the saved index keeps the siblings' order, e.g. a container
                    // that was child 2 of 4 is replaced by the NativeAdContainer at position 2.
                    viewGroup.addView(nativeAdContainer, index, layoutParams);
                }
            }

            // 收集了必要信息，暂存
            adCallback.viewBinder = new NativeAdViewBinder(this, adListener);

            // Only clickViews are handed to the SDK as click targets; creativeViews and adLogo are
            // not used in this method.
            adData.bindAdToView(context, nativeAdContainer, null, clickViews);
            // The listener reads adCallback and downloadListeners when an event fires, so
            // callbacks attached after binding still receive events.
            adData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    // The impression is tracked when the SDK reports exposure, before onAdShow.
                    trackImpression();
                    if (adCallback != null) adCallback.onAdShow();
                }

                @Override
                public void onADClicked() {
                    if (adCallback != null) adCallback.onAdClick();
                }

                @Override
                public void onADError(AdError adError) {
                }

                @Override
                public void onADStatusChanged() {
                    // With no download listeners there is nothing to update, and adStatus keeps
                    // its value.
                    if (downloadListeners == null) {
                        return;
                    }
                    Iterator<AdListenerRef<DownloadCallback>> it = downloadListeners.iterator();
                    while (it.hasNext()) {
                        // Entries whose reference returns null are skipped but stay in the list.
                        DownloadCallback downloadCallback = it.next().get();
                        if(downloadCallback != null) {
                            // The status is read once for each live callback and mapped to an
                            // AdStatus and a callback: 0 to onIdle, 1 to onInstalled, 4 to
                            // onDownloadProgress with the SDK's progress, and 8 to
                            // onDownloadFinished. Status 2 only resets adStatus, and any other
                            // value changes nothing.
                            int appStatus = adData.getAppStatus();
                            if (appStatus == 0) {
                                adStatus = new AdStatus(1, 0);
                                downloadCallback.onIdle();
                            } else if (appStatus == 1) {
                                adStatus = new AdStatus(4, 100);
                                downloadCallback.onInstalled();
                            } else if (appStatus == 2) {
                                adStatus = new AdStatus(1, 0);
                                // no operation here
                            } else if (appStatus == 4) {
                                int progress = adData.getProgress();
                                adStatus = new AdStatus(2, progress);
                                downloadCallback.onDownloadProgress(progress);
                            } else if (appStatus == 8) {
                                adStatus = new AdStatus(3, 100);
                                downloadCallback.onDownloadFinished();
                            }
                        }
                    }

                }
            });
            // The returned view now holds the layout. It differs from the container passed in
            // unless that container already was a NativeAdContainer.
            return nativeAdContainer;
        } else {
            throw new IllegalArgumentException("view must be instance of ViewGroup, plz check");
        }
    }

    @Override
    public void bindMediaView(InnerMediaView _mediaView, AdRenderOptions options, VideoAdCallback videoCallback) {
        Context context = _mediaView.getContext();

        // One MediaView per ad: it is created on the first call and reused, so binding again moves
        // the same player.
        if (null == mediaView) {
            mediaView = new MediaView(context);
        }

        // 先从原来的父容器中移除
        ViewParent parent = mediaView.getParent();

        // The view has to be detached from its previous holder, because a View that has a parent
        // cannot be added to another.
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(mediaView);
        }

        // The holder is cleared first so that it contains only the MediaView, which fills the
        // holder's width and wraps its content in height.
        _mediaView.removeAllViews();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        _mediaView.addView(mediaView, layoutParams);

        // The video autoplays muted under policy 1, with the detail page enabled and user controls
        // off.
        VideoOption.Builder supportElementBuilder = new VideoOption.Builder();
        supportElementBuilder.setAutoPlayMuted(true);
        supportElementBuilder.setEnableDetailPage(true);
        supportElementBuilder.setAutoPlayPolicy(1);
        supportElementBuilder.setEnableUserControl(false);

        // Each media event is forwarded to videoCallback when it is non-null. The duration from
        // onVideoLoaded and the AdError from onVideoError are dropped.
        adData.bindMediaView(mediaView, supportElementBuilder
                .build(), new NativeADMediaListener() {

            @Override
            public void onVideoPause() {
                if(videoCallback!=null) videoCallback.onVideoPause();
            }

            @Override
            public void onVideoError(AdError error) {
                if(videoCallback!=null) videoCallback.onVideoError();
            }

            @Override
            public void onVideoReady() {
                if(videoCallback!=null) videoCallback.onVideoReady();
            }

            @Override
            public void onVideoLoading() {
                if(videoCallback!=null) videoCallback.onVideoLoading();
            }

            @Override
            public void onVideoLoaded(int duration) {
                if(videoCallback!=null) videoCallback.onVideoLoaded();
            }

            @Override
            public void onVideoInit() {
                if(videoCallback!=null) videoCallback.onVideoInit();
            }

            @Override
            public void onVideoCompleted() {
                if(videoCallback!=null) videoCallback.onVideoCompleted();
            }

            @Override
            public void onVideoStop() {
                if(videoCallback!=null) videoCallback.onVideoStop();
            }

            @Override
            public void onVideoStart() {
                if(videoCallback!=null) videoCallback.onVideoStart();
            }

            @Override
            public void onVideoClicked() {
                if(videoCallback!=null) videoCallback.onVideoClicked();
            }

            @Override
            public void onVideoResume() {
                if(videoCallback!=null) videoCallback.onVideoResume();
            }
        });
    }

    @Override
    public void onResume() {
        adData.resume();
    }

    @Override
    public void onPause() {
        // Pausing the host stops the video through stopVideo, while pauseVideo below only pauses
        // it.
        adData.stopVideo();
    }

    @Override
    public void pauseVideo() {
        adData.pauseVideo();
    }

}
