/*
 * Hosts one image cell and one video cell stacked in a frame, plus a label overlay, and on each
 * bindMedia call shows one cell for the known media type codes. Image types pick one of three
 * lazily inflated holders inside the image cell (template, group or single), hide the other two,
 * and size and load images from the controller's image list using the MediaConfig; the template
 * and video paths instead hand a container to the controller to fill. Holders persist across
 * calls, so the same MediaView can be rebound to another ad.
 */
package com.calteria.ccc.e.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calteria.ccc.e.core.R;
import com.calteria.ccc.e.mediation.view.ImagesLayout;
import com.calteria.ccc.e.view.VaaImageViewSafe;

import adkit.platform.sdk.internal.ad.model.AdController;
import adkit.platform.sdk.internal.ad.model.AdImage;
import adkit.platform.sdk.internal.image.ImageLoader;
import adkit.platform.sdk.internal.media.AdMediaView;
import adkit.platform.sdk.internal.media.GroupImageHolder;
import adkit.platform.sdk.internal.media.ImageMediaCell;
import adkit.platform.sdk.internal.media.LargeImageHolder;
import adkit.platform.sdk.internal.media.MediaConfig;
import adkit.platform.sdk.internal.media.RatioPreDrawListener;
import adkit.platform.sdk.internal.media.SingleImageHolder;
import adkit.platform.sdk.internal.media.SmallImageHolder;
import adkit.platform.sdk.internal.media.TemplateImageHolder;
import adkit.platform.sdk.internal.media.VideoMediaCell;
import adkit.platform.sdk.internal.service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class MediaView extends FrameLayout implements AdMediaView {
    public ImageMediaCell imageCell;
    public VideoMediaCell videoCell;
    public ImageView labelView;

    public MediaView(Context context) {
        super(context);
        initViews(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Fields are typed by interface but bindMedia casts them back to these concrete classes,
        // so they must stay these types.
        imageCell = new InnerImgMediaCell(context);
        videoCell = new InnerVMediaCell(context);
        addView(imageCell.getRoot());
        addView(videoCell.getRoot());

        // Child order sets drawing order: the label is added last so it draws over whichever cell
        // is visible, pinned to the bottom-right corner.
        labelView = new VaaImageViewSafe(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        addView(labelView, lp);
    }

    @Override
    public void bindMedia(int type, MediaConfig playParams, AdController controller) {
        // Types 1, 2 and 4 use the image cell, 8 and 32 the video cell; any other type leaves both
        // cells' visibility as it was and binds nothing.
        switch (type) {
            case 1:
            case 2:
            case 4:
                videoCell.setVisibility(GONE);
                imageCell.setVisibility(VISIBLE);
                InnerImgMediaCell innerImageCell = (InnerImgMediaCell) imageCell;
                // A controller whose platform name matches this literal always takes the template
                // path, whatever the image type.
                if ("ykysdk".equals(controller.getPlatformName())) {
                    if (innerImageCell.singleHolder != null) {
                        innerImageCell.singleHolder.root.setVisibility(GONE);
                    }
                    if (innerImageCell.groupHolder != null) {
                        innerImageCell.groupHolder.root.setVisibility(GONE);
                    }
                    if (innerImageCell.templateHolder != null) {
                        innerImageCell.templateHolder.root.setVisibility(VISIBLE);
                    }
                    // A ViewStub can inflate only once and then leaves the tree, so the holder
                    // field, not the stub lookup, is what tells later calls the template is
                    // already inflated.
                    if (innerImageCell.templateHolder == null) {
                        View view = ((ViewStub) innerImageCell.findViewById(R.id.adv_image_media_cell_template_stub)).inflate();
                        innerImageCell.templateHolder = new TemplateImageHolder(view);
                    }
                    TemplateImageHolder templateHolder = innerImageCell.templateHolder;
                    float cornerRadius = playParams.cornerRadius;
                    float[] cornerRadii = playParams.cornerRadii;
                    RoundCornerRelativeLayout cornerLayout = templateHolder.cornerLayout;
                    if (cornerLayout != null) {
                        // A positive uniform radius wins over the per-corner array; the array is
                        // read as top-left, top-right, bottom-left, bottom-right, and both are in
                        // dp since setCornerRadii converts them to pixels.
                        if (cornerRadius > 0) {
                            cornerLayout.setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                        } else if (cornerRadii != null && cornerRadii.length >= 4) {
                            cornerLayout.setCornerRadii(cornerRadii[0], cornerRadii[1], cornerRadii[2], cornerRadii[3]);
                        }
                    }
                    List<AdImage> imageList = controller.getImageList();
                    AdImage firstImage;
                    if (imageList != null && imageList.size() > 0) {
                        firstImage = imageList.get(0);
                    } else {
                        firstImage = null;
                    }
                    if (firstImage != null) {
                        int width = firstImage.width;
                        int height = firstImage.height;
                        // Use the image's aspect ratio, 16:9 when its size is unknown
                        float ratio = width > 0 && height > 0 ? width * 1.0f / height : 1.7777778f;
                        // E.g. a 1200 by 600 first image gives 2.0; with no first image the
                        // container keeps whatever ratio it had.
                        templateHolder.mediaContainer.setRatio(ratio);
                    }
                    // Children from an earlier bind are removed so the controller fills an empty
                    // container.
                    if (templateHolder.mediaContainer.getChildCount() > 0) {
                        templateHolder.mediaContainer.removeAllViews();
                    }
                    controller.bindMediaView(templateHolder.mediaContainer, null, null);
                } else if (type == 4) {
                    if (innerImageCell.singleHolder != null) {
                        innerImageCell.singleHolder.root.setVisibility(GONE);
                    }
                    if (innerImageCell.templateHolder != null) {
                        innerImageCell.templateHolder.root.setVisibility(GONE);
                    }
                    if (innerImageCell.groupHolder != null) {
                        innerImageCell.groupHolder.root.setVisibility(VISIBLE);
                    }
                    if (innerImageCell.groupHolder == null) {
                        View view = ((ViewStub) innerImageCell.findViewById(R.id.adv_image_media_cell_group_stub)).inflate();
                        innerImageCell.groupHolder = new GroupImageHolder(view);
                    }
                    List<AdImage> imageList = controller.getImageList();
                    if (imageList != null && !imageList.isEmpty()) {
                        GroupImageHolder groupHolder = innerImageCell.groupHolder;
                        // With a null or empty list nothing is loaded, and the group holder is
                        // still shown.
                        List<String> urls = new ArrayList<>(imageList.size());
                        for (AdImage image : imageList) {
                            urls.add(image.url);
                        }
                        ImagesLayout imagesLayout = groupHolder.imagesLayout;
                        if (!urls.isEmpty()) {
                            // Load at most the first three images
                            for (int index = 0; index < 3 && index < urls.size(); index++) {
                                String url = urls.get(index);
                                // Each url goes to the image view at the same index.
                                ServiceLocator.get(ImageLoader.class).load(imagesLayout.getContext(),
                                        imagesLayout.imageViews[index], url, 0, 0, 0);
                            }
                        }
                    }
                } else {
                    if (innerImageCell.groupHolder != null) {
                        innerImageCell.groupHolder.root.setVisibility(GONE);
                    }
                    if (innerImageCell.templateHolder != null) {
                        innerImageCell.templateHolder.root.setVisibility(GONE);
                    }
                    if (innerImageCell.singleHolder != null) {
                        innerImageCell.singleHolder.root.setVisibility(VISIBLE);
                    }
                    // Types 1 and 2 share the single stub; the holder class is chosen only when it
                    // is first inflated, large for type 1 and small for type 2, and later binds of
                    // either type reuse that holder.
                    if (innerImageCell.singleHolder == null) {
                        View view = ((ViewStub) innerImageCell.findViewById(R.id.adv_image_media_cell_single_stub)).inflate();
                        if (type == 1) {
                            innerImageCell.singleHolder = new LargeImageHolder(view);
                        } else {
                            innerImageCell.singleHolder = new SmallImageHolder(view);
                        }
                    }
                    List<AdImage> imageList = controller.getImageList();
                    if (imageList != null && !imageList.isEmpty()) {
                        AdImage image = imageList.get(0);
                        SingleImageHolder singleHolder = innerImageCell.singleHolder;
                        float cornerRadius = playParams.cornerRadius;
                        float[] cornerRadii = playParams.cornerRadii;
                        float imageRatio = playParams.imageRatio;
                        float defaultRatio = playParams.defaultRatio;
                        // Here too a positive uniform radius wins over the per-corner array, which
                        // is passed whole to the image view.
                        if (image != null) {
                            if (cornerRadius > 0) {
                                singleHolder.imageView.setCornerRadius(cornerRadius);
                            } else if (cornerRadii != null) {
                                singleHolder.imageView.setCornerRadius(cornerRadii);
                            }
                            // A nonzero configured ratio overrides the image's own size; otherwise
                            // applySize receives the image and defaultRatio.
                            if (imageRatio != 0) {
                                singleHolder.imageView.setRatio(imageRatio);
                                if (singleHolder.root.getMeasuredWidth() == 0) {
                                    // Not measured yet: size and load once the view is about to draw
                                    singleHolder.root.getViewTreeObserver().addOnPreDrawListener(
                                            new RatioPreDrawListener(singleHolder, imageRatio, image));
                                    // Returning here skips the size and load below, so this bind
                                    // finishes in the listener instead.
                                    return;
                                }
                                ViewGroup.LayoutParams layoutParams = singleHolder.root.getLayoutParams();
                                // E.g. measured width 900 with ratio 1.5 sets the holder's height
                                // to 600 pixels.
                                layoutParams.height = (int) (singleHolder.root.getMeasuredWidth() / imageRatio);
                                singleHolder.root.setLayoutParams(layoutParams);
                            } else {
                                singleHolder.applySize(image, defaultRatio);
                            }
                            singleHolder.loadImage(image);
                        }
                    }
                }
                break;
            case 8:
            case 32:
                imageCell.setVisibility(GONE);
                videoCell.setVisibility(VISIBLE);
                InnerVMediaCell innerVMediaCell = (InnerVMediaCell) videoCell;
                // Video types rebuild the cell's content each time: any children from a previous
                // bind are removed before the controller adds its own.
                boolean shouldClear = innerVMediaCell.getChildCount() > 0;
                // Type 32 keeps the height the parent offers instead of deriving 16:9 from the
                // width; type 8 resets it, since the flag persists across binds.
                innerVMediaCell.useFixedHeight = type == 32;
                if (shouldClear) {
                    innerVMediaCell.removeAllViews();
                }
                controller.bindMediaView(innerVMediaCell, null, null);
                break;
        }
    }

    @Override
    public ImageView getLabelView() {
        // The overlay returned here is what BaseMaterialView.getLabelView prefers over its
        // layout's own label.
        return labelView;
    }

    @Override
    public MediaView getRoot() {
        return this;
    }

}
