/*
 * Exposes each view of an ad card, so a renderer can fill the card without knowing its layout.
 * Besides the usual text, image and button views, it offers the media area, separate containers
 * for custom and template rendering, and text views for an app ad's download details.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** The parts of an ad card that a renderer fills. */
public interface MaterialView {
    View getRoot();

    View getTitleBar();

    TextView getTitleView();

    AdMediaView getMediaView();

    TextView getActionButton();

    TextView getDescView();

    ImageView getIconView();

    ImageView getLabelView();

    View getCloseView();

    TextView getSourceView();

    ViewGroup getCustomRenderContainer();

    ViewGroup getTemplateRenderContainer();

    TextView getAppNameView();

    TextView getAuthorNameView();

    TextView getVersionNameView();

    TextView getPackageSizeView();

    TextView getPermissionsUrlView();

    TextView getPrivacyAgreementView();

    View getContent();
}
