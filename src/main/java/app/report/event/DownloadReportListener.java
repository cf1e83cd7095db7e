/*
 * Listens to download and playback callbacks for one ad and turns the start, download-finished and
 * installed callbacks into PlayErrorRequest reports sent through the EventDispatcher. Each of
 * those three callbacks has its own flag, so it reports at most once per listener instance. Each
 * one reports only when the ad has a ReportInfo with a non-blank platform.
 */
package app.report.event;

import com.melrivik.thirdlibrary.base.BaseApp;
import app.ads.sdk.core.info.app.AppInfoProvider;
import adkit.platform.sdk.internal.service.ServiceLocator;
import app.ads.sdk.core.report.callback.DownloadCallback;
import app.ads.sdk.core.report.model.AdInfo;
import sdk.ads.mediation.core.placement.ad.ReportInfo;
import sdk.ads.mediation.core.util.common.AdUtils;
import app.ads.sdk.core.dispatch.EventDispatcher;

import org.json.JSONObject;

public class DownloadReportListener implements DownloadCallback {

    public AdInfo adInfo;

    public DownloadReportListener(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Each flag is set before the null checks, so a callback that found no ReportInfo does not
     * retry on a later call.
     */
    public boolean startReported = false;
    public boolean downloadReported = false;
    public boolean installReported = false;
    public EventDispatcher eventDispatcher = ServiceLocator.get(EventDispatcher.class);

    /**
     * Sends event code 1001 once; the int argument is not used.
     */
    @Override
    public void onPlayStart(int i) {
        if (!startReported) {
            startReported = true;

            if (adInfo == null) {
                return;
            }
            ReportInfo reportInfo = adInfo.getReportInfo();
            if (reportInfo == null) {
                return;
            }
            if (!AdUtils.isBlank(reportInfo.platform)) {
                reportEvent(1001, adInfo, reportInfo);
            }
        }
    }

    @Override
    public void onPlayProgress(int i) {

    }

    @Override
    public void onPlayComplete(int i) {

    }

    /**
     * Sends two events in order, 1003 and then 1002, under one shared guard flag.
     */
    @Override
    public void onDownloadFinished(){
        if (!downloadReported) {
            downloadReported = true;
            if (adInfo == null) {
                return;
            }
            ReportInfo reportInfo = adInfo.getReportInfo();
            if (reportInfo == null) {
                return;
            }
            if (!AdUtils.isBlank(reportInfo.platform)) {
                reportEvent(1003, adInfo, reportInfo);
                reportEvent(1002, adInfo, reportInfo);
            }
        }
    }

    @Override
    public void onIdle(){

    }

    /**
     * Sends event code 1004 once.
     */
    @Override
    public void onInstalled(){
        if (!installReported) {
            installReported = true;
            if (adInfo == null) {
                return;
            }
            ReportInfo reportInfo = adInfo.getReportInfo();
            if (reportInfo == null) {
                return;
            }
            if (!AdUtils.isBlank(reportInfo.platform)) {
                reportEvent(1004, adInfo, reportInfo);
            }
        }
    }

    /**
     * Builds one PlayErrorRequest from a play-session request id, a JSON extras string holding the
     * package name, the ReportInfo bidding context and the creative id, with a literal 1 and the
     * text "null" in fixed positions. Any Exception raised while building or dispatching is caught
     * and printed rather than passed to the callback's caller.
     */
    public final void reportEvent(int eventType, AdInfo adInfo, ReportInfo reportInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", adInfo.getPackageName());
            AppInfoProvider appInfoProvider = ServiceLocator.get(AppInfoProvider.class);
            String requestId = appInfoProvider.getPlaySessionId(BaseApp.getContext());
            String extraParams = jsonObject.toString();
            String batch = reportInfo.batch;
            String appid = reportInfo.appId;
            String triggerid = reportInfo.triggerId;
            String tagid = reportInfo.tagId;
            String adid = adInfo.getCreativeId();
            String platform = reportInfo.platform;
            String ecpm = reportInfo.ecpmLevel;
            int biddingPrice  = reportInfo.biddingPrice;
            PlayErrorRequest request = new PlayErrorRequest(requestId, 1, eventType, extraParams, batch, appid, triggerid, tagid, adid, platform, "null", ecpm,biddingPrice);
            ReportEvent reportEvent = new ReportEvent(request);
            eventDispatcher.dispatch(reportEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
