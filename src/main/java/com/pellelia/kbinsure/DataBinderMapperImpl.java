/*
 * Maps this app's layouts to their generated binding classes for the data-binding library.
 * getDataBinder picks the binding class by layout id and wraps the inflated root view in a new
 * instance. getLayoutId turns the tag a layout's root view carries back into that layout's id
 * through two parallel arrays. collectDependencies adds the library's base adapters mapper so its
 * bindings resolve as well.
 */
package com.pellelia.kbinsure;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthPageBindingImpl;
import unnamed.CertificationBindingImpl;
import unnamed.GuideDialogBindingImpl;
import unnamed.HealthcareBindingImpl;
import unnamed.IntroSplashBindingImpl;
import unnamed.KbCertificationBinding2Impl;
import unnamed.KbCertificationBindingImpl;
import unnamed.KbTutorialBindingImpl;
import unnamed.PermissionRequestBinding;
import unnamed.WebPageBindingImpl;
import unnamed.WebViewMainBindingImpl;
import unnamed.WebviewPageBindingImpl;

/** The app's data-binding mapper, as the Android build generates it: joins each layout to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * LAYOUTS and TAGS are parallel: TAGS[i] names the layout at LAYOUTS[i]. A new layout must go
   * into both at the same index, or getLayoutId returns the wrong id.
   */
  private static final int[] LAYOUTS = {
      R.layout.page_kb_authentication,
      R.layout.page_kb_certification,
      R.layout.page_v3_install_guide_dialog,
      R.layout.page_v3_update_guide_dialog,
      R.layout.page_kb_certification_qr_scan,
      R.layout.page_kb_bank_certification,
      R.layout.page_kb_tutorial,
      R.layout.page_permission_request,
      R.layout.page_intro_splash,
      R.layout.healthcare_connection_manager,
      R.layout.page_kb_club,
      R.layout.page_kb_pay,
      R.layout.page_webview_main,
      R.layout.page_finance_certification,
  };

  /**
   * Each tag is "layout/", the resource name and "_0"; for example TAGS[2] stands for
   * page_v3_install_guide_dialog.
   */
  private static final String[] TAGS = {
      "layout/page_kb_authentication_0",
      "layout/page_kb_certification_0",
      "layout/page_v3_install_guide_dialog_0",
      "layout/page_v3_update_guide_dialog_0",
      "layout/page_kb_certification_qr_scan_0",
      "layout/page_kb_bank_certification_0",
      "layout/page_kb_tutorial_0",
      "layout/page_permission_request_0",
      "layout/page_intro_splash_0",
      "layout/healthcare_connection_manager_0",
      "layout/page_kb_club_0",
      "layout/page_kb_pay_0",
      "layout/page_webview_main_0",
      "layout/page_finance_certification_0",
  };

  /**
   * Returns a new binding over the root view, or null when layoutId is none of the layouts below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.page_kb_authentication) {
      return new AuthPageBindingImpl(component, view);
    } else if (layoutId == R.layout.page_kb_certification) {
      return new CertificationBindingImpl(component, view);
    } else if (layoutId == R.layout.page_v3_install_guide_dialog || layoutId == R.layout.page_v3_update_guide_dialog) {
      // The install and update guides share GuideDialogBindingImpl, so both layouts must hold the
      // ids KBV3GuidePage reads, yesButton and noButton.
      return new GuideDialogBindingImpl(component, view);
    } else if (layoutId == R.layout.page_kb_certification_qr_scan) {
      return new KbCertificationBindingImpl(component, view);
    } else if (layoutId == R.layout.page_kb_bank_certification) {
      return new KbCertificationBinding2Impl(component, view);
    } else if (layoutId == R.layout.page_kb_tutorial) {
      return new KbTutorialBindingImpl(component, view);
    } else if (layoutId == R.layout.page_permission_request) {
      return new PermissionRequestBinding(component, view);
    } else if (layoutId == R.layout.page_intro_splash) {
      return new IntroSplashBindingImpl(component, view);
    } else if (layoutId == R.layout.healthcare_connection_manager) {
      return new HealthcareBindingImpl(component, view);
    } else if (layoutId == R.layout.page_kb_club || layoutId == R.layout.page_kb_pay) {
      // KB Club and KB Pay share WebPageBindingImpl in the same way, so both layouts need the same
      // bound views.
      return new WebPageBindingImpl(component, view);
    } else if (layoutId == R.layout.page_webview_main) {
      return new WebViewMainBindingImpl(component, view);
    } else if (layoutId == R.layout.page_finance_certification) {
      return new WebviewPageBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag ends the loop at once. Tracing "layout/page_kb_pay_0": it matches TAGS[11], so
    // R.layout.page_kb_pay is returned.
    for (int i = 0; tag != null && i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // Android never assigns 0 as a resource id, so 0 means no known layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are mapped here, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // The result holds this one mapper, so layouts bound by the library's base adapters also get
    // their bindings.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
