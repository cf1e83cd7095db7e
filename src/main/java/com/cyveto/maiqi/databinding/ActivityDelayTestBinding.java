/*
 * Binds the activity_delay_test layout, which has twenty-one required children. They are a button,
 * a ConstraintLayout, a dial image, a title bar, images, progress bars and delay texts named for
 * Taobao, Wechat and Weibo, and texts for delay, loss rate, sent, received and their tips. inflate
 * produces the view tree and hands it to bind, which looks up every child by id in a fixed order.
 * It builds the holder only when all are found and otherwise throws a NullPointerException naming
 * the first missing resource. The root itself must be a ConstraintLayout.
 */
package com.cyveto.maiqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivik.thirdlibrary.widget.TitleBar;
import com.wifiaide.fanjing.R;

public final class ActivityDelayTestBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; csl is a separate reference looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView dial;

  @NonNull
  public final ImageView imgTaobao;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWeibo;

  @NonNull
  public final ProgressBar progressTaobao;

  @NonNull
  public final ProgressBar progressWechat;

  @NonNull
  public final ProgressBar progressWeibo;

  @NonNull
  public final TitleBar toolBar;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDelayTaobao;

  @NonNull
  public final TextView tvDelayWechat;

  @NonNull
  public final TextView tvDelayWeibo;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvLossRateTips;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceivedTips;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendTips;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. Many
   * arguments share a type, so swapping two TextView or ImageView arguments here or in the call in
   * bind would still compile but hold the wrong views.
   */
  private ActivityDelayTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout csl, @NonNull ImageView dial, @NonNull ImageView imgTaobao,
      @NonNull ImageView imgWechat, @NonNull ImageView imgWeibo,
      @NonNull ProgressBar progressTaobao, @NonNull ProgressBar progressWechat,
      @NonNull ProgressBar progressWeibo, @NonNull TitleBar toolBar, @NonNull TextView tvDelay,
      @NonNull TextView tvDelayTaobao, @NonNull TextView tvDelayWechat,
      @NonNull TextView tvDelayWeibo, @NonNull TextView tvLossRate,
      @NonNull TextView tvLossRateTips, @NonNull TextView tvOpt, @NonNull TextView tvReceived,
      @NonNull TextView tvReceivedTips, @NonNull TextView tvSend, @NonNull TextView tvSendTips) {
    this.rootView = rootView;
    this.btn = btn;
    this.csl = csl;
    this.dial = dial;
    this.imgTaobao = imgTaobao;
    this.imgWechat = imgWechat;
    this.imgWeibo = imgWeibo;
    this.progressTaobao = progressTaobao;
    this.progressWechat = progressWechat;
    this.progressWeibo = progressWeibo;
    this.toolBar = toolBar;
    this.tvDelay = tvDelay;
    this.tvDelayTaobao = tvDelayTaobao;
    this.tvDelayWechat = tvDelayWechat;
    this.tvDelayWeibo = tvDelayWeibo;
    this.tvLossRate = tvLossRate;
    this.tvLossRateTips = tvLossRateTips;
    this.tvOpt = tvOpt;
    this.tvReceived = tvReceived;
    this.tvReceivedTips = tvReceivedTips;
    this.tvSend = tvSend;
    this.tvSendTips = tvSendTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelayTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate has no container to generate layout params from, so the XML root's
    // layout attributes have no params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the inflated root rather than
    // parent, while parent still supplies layout params; attaching is then done by hand, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delay_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelayTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so children at any depth, including
      // inside csl, are found. The generic findViewById casts at assignment, so a view of another
      // type with this id throws ClassCastException instead of breaking.
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.dial;
      ImageView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.imgTaobao;
      ImageView imgTaobao = rootView.findViewById(id);
      if (imgTaobao == null) {
        break missingId;
      }

      id = R.id.imgWechat;
      ImageView imgWechat = rootView.findViewById(id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.imgWeibo;
      ImageView imgWeibo = rootView.findViewById(id);
      if (imgWeibo == null) {
        break missingId;
      }

      id = R.id.progressTaobao;
      ProgressBar progressTaobao = rootView.findViewById(id);
      if (progressTaobao == null) {
        break missingId;
      }

      id = R.id.progressWechat;
      ProgressBar progressWechat = rootView.findViewById(id);
      if (progressWechat == null) {
        break missingId;
      }

      id = R.id.progressWeibo;
      ProgressBar progressWeibo = rootView.findViewById(id);
      if (progressWeibo == null) {
        break missingId;
      }

      id = R.id.toolBar;
      TitleBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDelayTaobao;
      TextView tvDelayTaobao = rootView.findViewById(id);
      if (tvDelayTaobao == null) {
        break missingId;
      }

      id = R.id.tvDelayWechat;
      TextView tvDelayWechat = rootView.findViewById(id);
      if (tvDelayWechat == null) {
        break missingId;
      }

      id = R.id.tvDelayWeibo;
      TextView tvDelayWeibo = rootView.findViewById(id);
      if (tvDelayWeibo == null) {
        break missingId;
      }

      // Example: if the layout lacks tvLossRate, the fourteen earlier lookups succeed, id becomes
      // R.id.tvLossRate, the break skips the six later lookups and the message names that
      // resource.
      id = R.id.tvLossRate;
      TextView tvLossRate = rootView.findViewById(id);
      if (tvLossRate == null) {
        break missingId;
      }

      id = R.id.tvLossRateTips;
      TextView tvLossRateTips = rootView.findViewById(id);
      if (tvLossRateTips == null) {
        break missingId;
      }

      id = R.id.tvOpt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvReceivedTips;
      TextView tvReceivedTips = rootView.findViewById(id);
      if (tvReceivedTips == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendTips;
      TextView tvSendTips = rootView.findViewById(id);
      if (tvSendTips == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded. rootView is cast without a check, so a root of another
      // type throws ClassCastException here rather than the NullPointerException below.
      return new ActivityDelayTestBinding((ConstraintLayout) rootView, btn, csl, dial, imgTaobao,
          imgWechat, imgWeibo, progressTaobao, progressWechat, progressWeibo, toolBar, tvDelay,
          tvDelayTaobao, tvDelayWechat, tvDelayWeibo, tvLossRate, tvLossRateTips, tvOpt,
          tvReceived, tvReceivedTips, tvSend, tvSendTips);
    }
    // Reached only through a break, so id is one of the ids assigned above and names the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
