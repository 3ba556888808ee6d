/*
 * Holds typed references to the views of a QR-scanning certification screen and builds them from a
 * layout resource through the data-binding library. Each static inflate and bind overload fills in
 * defaults and then hands off to ViewDataBinding.inflateInternal or bind, which return the binding
 * holding those views. Which layout resource is used is picked at runtime by parsing a string from
 * StringDecryptor as an integer and comparing it with a fixed threshold, so the chosen layout can
 * differ between overloads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.codescanner.CodeScannerView;
import com.pellelia.kbinsure.widget.AutoFitTextureView;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods rather
 * than by constructing one directly.
 */
public abstract class KbCertificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraGetArea;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AutoFitTextureView qrTextureView;

  @NonNull
  public final ImageView qrcodeCloseBtn;

  @NonNull
  public final ImageView qrcodeDebugImage;

  @NonNull
  public final TextView qrcodeDescript;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Each view reference is final and assigned once here; the first three arguments go straight to
   * ViewDataBinding.
   */
  public KbCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraGetArea, FrameLayout container, AutoFitTextureView qrTextureView,
      ImageView qrcodeCloseBtn, ImageView qrcodeDebugImage, TextView qrcodeDescript,
      CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraGetArea = cameraGetArea;
    this.container = container;
    this.qrTextureView = qrTextureView;
    this.qrcodeCloseBtn = qrcodeCloseBtn;
    this.qrcodeDebugImage = qrcodeDebugImage;
    this.qrcodeDescript = qrcodeDescript;
    this.scannerView = scannerView;
  }

  public static KbCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KbCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parsed value greater than the threshold selects the QR-scan page, otherwise the plain
    // certification page; Integer.parseInt throws NumberFormatException if the string is not
    // numeric.
    return ViewDataBinding.<KbCertificationBinding>inflateInternal(inflater,
        Integer.parseInt(StringDecryptor.decodeString(new byte[]{}, 1801290559, -3967340, false)) > 2131558707
            ? R.layout.page_kb_certification_qr_scan : R.layout.page_kb_certification,
        root, attachToRoot, component);
  }

  public static KbCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KbCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here a value at or below the threshold selects the QR-scan page and a larger one the club
    // page; the parent is null, and attachToRoot is true only when a second parsed string is
    // greater than 1.
    return ViewDataBinding.<KbCertificationBinding>inflateInternal(inflater,
        Integer.parseInt(StringDecryptor.decodeString(new byte[]{}, 1801290559, -3967340, false)) <= 2131558709
            ? R.layout.page_kb_certification_qr_scan : R.layout.page_kb_club,
        null,
        Integer.parseInt(StringDecryptor.resolveString(-1809860223, -1407582498, -741975955, new byte[]{-64},
            789894340, false)) > 1,
        component);
  }

  public static KbCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KbCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout choice as the four-argument inflate, so the layout id given to bind
    // matches a view inflated there while the parsed value stays the same.
    return (KbCertificationBinding)bind(component, view,
        Integer.parseInt(StringDecryptor.decodeString(new byte[]{}, 1801290559, -3967340, false)) > 2131558707
            ? R.layout.page_kb_certification_qr_scan : R.layout.page_kb_certification);
  }
}
