/*
 * Carries one request's report record as public mutable fields with no logic, so anything the
 * request path does not set keeps the Java defaults: null strings, zero numbers and times, and
 * false for unpriced. Only the status and adReturn codes are given meanings here. Many fields
 * share names with AdItem (platform, unitId, appId, appKey, style, group, category, label, weight,
 * level, priority), so a record can be filled from the unit it requests.
 */
package sdk.ads.mediation.core.placement.ad;

import ads.sdk.core.impl.mediation.price.AdPriceInfo;

/** The report record of one ad request: what was asked, how it went, and how it was shown. */
public class ReportInfo {
    public String requestId;
    public String platform;
    public String unitId;
    public int price;
    public String style;
    public String configId;
    public String configTag;
    public String slotId;
    public String tagId;
    public String appId;
    public String appKey;
    public String triggerId;
    public String pageType;
    public String batch;
    public String group;
    public int weight;
    public String gameType;
    public String exceptFlag;
    public String featureFlag;
    public String category;
    public String label;
    public String placement;
    public String isRetreatAd;
    public String adType;
    public String did;
    public String pid;
    public String platformVer;
    public int order;
    public int level;
    public int priority;
    public boolean unpriced;
    public AdPriceInfo priceInfo;
    public long startTime;
    public long endTime;
    public long loadTime;
    public long showTime;
    /** 1 loaded, 0 failed. */
    public int adReturn;
    public int adCount;
    public int errorCode;
    public String errorMessage;
    /** "1" when the answer came after the deadline. */
    public String isTimeout;
    public String ecpmLevel;
    public int ecpm;
    public int biddingPrice;
    public int lossReason;
    public int retryCount;
    /** -1 shown, 1 below the floor, 2 too late. */
    public int status;
    public String trackInfo;
}
