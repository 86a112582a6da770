/*
 * Holds typed references to the views of the activity_login layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which looks up every required
 * view by id in a fixed order and builds an instance through the private constructor only when
 * every lookup succeeds. The root must be a DrawerLayout, and the view with id sidemenu is wrapped
 * in a nested SideWalletBinding. Every field is final and assigned once, in the constructor.
 */
package com.lorvetix.bitcoinhunter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvetix.bitcoinhunter.R;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the DrawerLayout that bind received.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top-level view the other views were found under; it is the same object as loginWallet.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public view field below is non-null in any instance, because bind reaches the constructor
   * only after every findViewById for these ids returned a view. The declared class must match the
   * layout's element, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout loginBtnBand;

  @NonNull
  public final FrameLayout loginBtnDashboard;

  @NonNull
  public final FrameLayout loginBtnExchange;

  @NonNull
  public final FrameLayout loginBtnFranchise;

  @NonNull
  public final TextView loginBtnLang;

  @NonNull
  public final TextView loginBtnLangcn;

  @NonNull
  public final TextView loginBtnLangen;

  @NonNull
  public final TextView loginBtnLangko;

  @NonNull
  public final FrameLayout loginBtnLoginpopup;

  @NonNull
  public final FrameLayout loginBtnMenu;

  @NonNull
  public final FrameLayout loginBtnMining;

  @NonNull
  public final TextView loginBtnNext;

  @NonNull
  public final FrameLayout loginBtnNode;

  @NonNull
  public final FrameLayout loginBtnNotice;

  @NonNull
  public final FrameLayout loginBtnNoticeoff;

  @NonNull
  public final FrameLayout loginBtnPension;

  @NonNull
  public final TextView loginBtnPrev;

  @NonNull
  public final FrameLayout loginBtnShopping;

  @NonNull
  public final ImageView loginIvLogo;

  @NonNull
  public final LinearLayout loginPopLang;

  @NonNull
  public final LinearLayout loginPopupNotice;

  @NonNull
  public final TextView loginTvBitcoinhunter;

  @NonNull
  public final TextView loginTvLevel;

  @NonNull
  public final TextView loginTvMemnum;

  @NonNull
  public final TextView loginTvMycoin;

  @NonNull
  public final TextView loginTvNotice;

  @NonNull
  public final LinearLayout loginViewBtn1;

  @NonNull
  public final LinearLayout loginViewBtn2;

  @NonNull
  public final LinearLayout loginViewBtn3;

  @NonNull
  public final RelativeLayout loginViewMain;

  @NonNull
  public final LinearLayout loginViewMining;

  @NonNull
  public final LinearLayout loginViewMycoin;

  @NonNull
  public final LinearLayout loginViewTitle;

  @NonNull
  public final LinearLayout loginViewTitlemsg;

  @NonNull
  public final LinearLayout loginViewTvmsg1;

  @NonNull
  public final RelativeLayout loginViewpopup;

  /**
   * Not looked up by id: bind assigns the root itself here after casting it, so this field and
   * getRoot always refer to the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout loginWallet;

  /**
   * Nested binding built from the view with id sidemenu, giving access to that subtree through
   * SideWalletBinding rather than as a plain View.
   */
  @NonNull
  public final SideWalletBinding sidemenu;

  private ActivityLoginBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout loginBtnBand,
      @NonNull FrameLayout loginBtnDashboard, @NonNull FrameLayout loginBtnExchange,
      @NonNull FrameLayout loginBtnFranchise, @NonNull TextView loginBtnLang,
      @NonNull TextView loginBtnLangcn, @NonNull TextView loginBtnLangen,
      @NonNull TextView loginBtnLangko, @NonNull FrameLayout loginBtnLoginpopup,
      @NonNull FrameLayout loginBtnMenu, @NonNull FrameLayout loginBtnMining,
      @NonNull TextView loginBtnNext, @NonNull FrameLayout loginBtnNode,
      @NonNull FrameLayout loginBtnNotice, @NonNull FrameLayout loginBtnNoticeoff,
      @NonNull FrameLayout loginBtnPension, @NonNull TextView loginBtnPrev,
      @NonNull FrameLayout loginBtnShopping, @NonNull ImageView loginIvLogo,
      @NonNull LinearLayout loginPopLang, @NonNull LinearLayout loginPopupNotice,
      @NonNull TextView loginTvBitcoinhunter, @NonNull TextView loginTvLevel,
      @NonNull TextView loginTvMemnum, @NonNull TextView loginTvMycoin,
      @NonNull TextView loginTvNotice, @NonNull LinearLayout loginViewBtn1,
      @NonNull LinearLayout loginViewBtn2, @NonNull LinearLayout loginViewBtn3,
      @NonNull RelativeLayout loginViewMain, @NonNull LinearLayout loginViewMining,
      @NonNull LinearLayout loginViewMycoin, @NonNull LinearLayout loginViewTitle,
      @NonNull LinearLayout loginViewTitlemsg, @NonNull LinearLayout loginViewTvmsg1,
      @NonNull RelativeLayout loginViewpopup, @NonNull DrawerLayout loginWallet,
      @NonNull SideWalletBinding sidemenu) {
    this.rootView = rootView;
    this.loginBtnBand = loginBtnBand;
    this.loginBtnDashboard = loginBtnDashboard;
    this.loginBtnExchange = loginBtnExchange;
    this.loginBtnFranchise = loginBtnFranchise;
    this.loginBtnLang = loginBtnLang;
    this.loginBtnLangcn = loginBtnLangcn;
    this.loginBtnLangen = loginBtnLangen;
    this.loginBtnLangko = loginBtnLangko;
    this.loginBtnLoginpopup = loginBtnLoginpopup;
    this.loginBtnMenu = loginBtnMenu;
    this.loginBtnMining = loginBtnMining;
    this.loginBtnNext = loginBtnNext;
    this.loginBtnNode = loginBtnNode;
    this.loginBtnNotice = loginBtnNotice;
    this.loginBtnNoticeoff = loginBtnNoticeoff;
    this.loginBtnPension = loginBtnPension;
    this.loginBtnPrev = loginBtnPrev;
    this.loginBtnShopping = loginBtnShopping;
    this.loginIvLogo = loginIvLogo;
    this.loginPopLang = loginPopLang;
    this.loginPopupNotice = loginPopupNotice;
    this.loginTvBitcoinhunter = loginTvBitcoinhunter;
    this.loginTvLevel = loginTvLevel;
    this.loginTvMemnum = loginTvMemnum;
    this.loginTvMycoin = loginTvMycoin;
    this.loginTvNotice = loginTvNotice;
    this.loginViewBtn1 = loginViewBtn1;
    this.loginViewBtn2 = loginViewBtn2;
    this.loginViewBtn3 = loginViewBtn3;
    this.loginViewMain = loginViewMain;
    this.loginViewMining = loginViewMining;
    this.loginViewMycoin = loginViewMycoin;
    this.loginViewTitle = loginViewTitle;
    this.loginViewTitlemsg = loginViewTitlemsg;
    this.loginViewTvmsg1 = loginViewTvmsg1;
    this.loginViewpopup = loginViewpopup;
    this.loginWallet = loginWallet;
    this.sidemenu = sidemenu;
  }

  /**
   * Returns the reference bind received, so changes made to it affect the displayed hierarchy.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must place it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so that inflate returns the layout's own
    // root rather than parent. Parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required id fails here
    // with a NullPointerException.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding. findViewById also matches
   * rootView itself and any descendant, so the ids may sit at any depth. Throws
   * NullPointerException naming the first missing id, and ClassCastException if the root or a
   * found view has a different class than expected.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves it. id must
    // be assigned before each lookup so that it names the view that failed.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the earliest one in this
      // sequence is reported.
      id = R.id.login_btn_band;
      FrameLayout loginBtnBand = rootView.findViewById(id);
      if (loginBtnBand == null) {
        break missingId;
      }

      id = R.id.login_btn_dashboard;
      FrameLayout loginBtnDashboard = rootView.findViewById(id);
      if (loginBtnDashboard == null) {
        break missingId;
      }

      id = R.id.login_btn_exchange;
      FrameLayout loginBtnExchange = rootView.findViewById(id);
      if (loginBtnExchange == null) {
        break missingId;
      }

      id = R.id.login_btn_franchise;
      FrameLayout loginBtnFranchise = rootView.findViewById(id);
      if (loginBtnFranchise == null) {
        break missingId;
      }

      // Example: if only login_btn_lang were absent, the four lookups before it succeed, id is set
      // to R.id.login_btn_lang, the null check breaks, and the thrown message ends with the
      // resource name whose last part is id/login_btn_lang.
      id = R.id.login_btn_lang;
      TextView loginBtnLang = rootView.findViewById(id);
      if (loginBtnLang == null) {
        break missingId;
      }

      id = R.id.login_btn_langcn;
      TextView loginBtnLangcn = rootView.findViewById(id);
      if (loginBtnLangcn == null) {
        break missingId;
      }

      id = R.id.login_btn_langen;
      TextView loginBtnLangen = rootView.findViewById(id);
      if (loginBtnLangen == null) {
        break missingId;
      }

      id = R.id.login_btn_langko;
      TextView loginBtnLangko = rootView.findViewById(id);
      if (loginBtnLangko == null) {
        break missingId;
      }

      id = R.id.login_btn_loginpopup;
      FrameLayout loginBtnLoginpopup = rootView.findViewById(id);
      if (loginBtnLoginpopup == null) {
        break missingId;
      }

      id = R.id.login_btn_menu;
      FrameLayout loginBtnMenu = rootView.findViewById(id);
      if (loginBtnMenu == null) {
        break missingId;
      }

      id = R.id.login_btn_mining;
      FrameLayout loginBtnMining = rootView.findViewById(id);
      if (loginBtnMining == null) {
        break missingId;
      }

      id = R.id.login_btn_next;
      TextView loginBtnNext = rootView.findViewById(id);
      if (loginBtnNext == null) {
        break missingId;
      }

      id = R.id.login_btn_node;
      FrameLayout loginBtnNode = rootView.findViewById(id);
      if (loginBtnNode == null) {
        break missingId;
      }

      id = R.id.login_btn_notice;
      FrameLayout loginBtnNotice = rootView.findViewById(id);
      if (loginBtnNotice == null) {
        break missingId;
      }

      id = R.id.login_btn_noticeoff;
      FrameLayout loginBtnNoticeoff = rootView.findViewById(id);
      if (loginBtnNoticeoff == null) {
        break missingId;
      }

      id = R.id.login_btn_pension;
      FrameLayout loginBtnPension = rootView.findViewById(id);
      if (loginBtnPension == null) {
        break missingId;
      }

      id = R.id.login_btn_prev;
      TextView loginBtnPrev = rootView.findViewById(id);
      if (loginBtnPrev == null) {
        break missingId;
      }

      id = R.id.login_btn_shopping;
      FrameLayout loginBtnShopping = rootView.findViewById(id);
      if (loginBtnShopping == null) {
        break missingId;
      }

      id = R.id.login_iv_logo;
      ImageView loginIvLogo = rootView.findViewById(id);
      if (loginIvLogo == null) {
        break missingId;
      }

      id = R.id.login_pop_lang;
      LinearLayout loginPopLang = rootView.findViewById(id);
      if (loginPopLang == null) {
        break missingId;
      }

      id = R.id.login_popup_notice;
      LinearLayout loginPopupNotice = rootView.findViewById(id);
      if (loginPopupNotice == null) {
        break missingId;
      }

      id = R.id.login_tv_bitcoinhunter;
      TextView loginTvBitcoinhunter = rootView.findViewById(id);
      if (loginTvBitcoinhunter == null) {
        break missingId;
      }

      id = R.id.login_tv_level;
      TextView loginTvLevel = rootView.findViewById(id);
      if (loginTvLevel == null) {
        break missingId;
      }

      id = R.id.login_tv_memnum;
      TextView loginTvMemnum = rootView.findViewById(id);
      if (loginTvMemnum == null) {
        break missingId;
      }

      id = R.id.login_tv_mycoin;
      TextView loginTvMycoin = rootView.findViewById(id);
      if (loginTvMycoin == null) {
        break missingId;
      }

      id = R.id.login_tv_notice;
      TextView loginTvNotice = rootView.findViewById(id);
      if (loginTvNotice == null) {
        break missingId;
      }

      id = R.id.login_view_btn1;
      LinearLayout loginViewBtn1 = rootView.findViewById(id);
      if (loginViewBtn1 == null) {
        break missingId;
      }

      id = R.id.login_view_btn2;
      LinearLayout loginViewBtn2 = rootView.findViewById(id);
      if (loginViewBtn2 == null) {
        break missingId;
      }

      id = R.id.login_view_btn3;
      LinearLayout loginViewBtn3 = rootView.findViewById(id);
      if (loginViewBtn3 == null) {
        break missingId;
      }

      id = R.id.login_view_main;
      RelativeLayout loginViewMain = rootView.findViewById(id);
      if (loginViewMain == null) {
        break missingId;
      }

      id = R.id.login_view_mining;
      LinearLayout loginViewMining = rootView.findViewById(id);
      if (loginViewMining == null) {
        break missingId;
      }

      id = R.id.login_view_mycoin;
      LinearLayout loginViewMycoin = rootView.findViewById(id);
      if (loginViewMycoin == null) {
        break missingId;
      }

      id = R.id.login_view_title;
      LinearLayout loginViewTitle = rootView.findViewById(id);
      if (loginViewTitle == null) {
        break missingId;
      }

      id = R.id.login_view_titlemsg;
      LinearLayout loginViewTitlemsg = rootView.findViewById(id);
      if (loginViewTitlemsg == null) {
        break missingId;
      }

      id = R.id.login_view_tvmsg1;
      LinearLayout loginViewTvmsg1 = rootView.findViewById(id);
      if (loginViewTvmsg1 == null) {
        break missingId;
      }

      id = R.id.login_viewpopup;
      RelativeLayout loginViewpopup = rootView.findViewById(id);
      if (loginViewpopup == null) {
        break missingId;
      }

      // The root itself becomes the wallet drawer field. This cast throws ClassCastException for
      // any other root type, but only after all the lookups above have passed.
      DrawerLayout loginWallet = (DrawerLayout) rootView;

      // Found as a plain View, because only SideWalletBinding needs the subtree's inner views.
      id = R.id.sidemenu;
      View sidemenu = rootView.findViewById(id);
      if (sidemenu == null) {
        break missingId;
      }
      // Hands the lookups inside the sidemenu subtree to SideWalletBinding.bind, so a failure
      // inside that subtree surfaces from that call rather than through the break below.
      SideWalletBinding binding_sidemenu = SideWalletBinding.bind(sidemenu);

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order exactly.
      return new ActivityLoginBinding((DrawerLayout) rootView, loginBtnBand, loginBtnDashboard,
          loginBtnExchange, loginBtnFranchise, loginBtnLang, loginBtnLangcn, loginBtnLangen,
          loginBtnLangko, loginBtnLoginpopup, loginBtnMenu, loginBtnMining, loginBtnNext,
          loginBtnNode, loginBtnNotice, loginBtnNoticeoff, loginBtnPension, loginBtnPrev,
          loginBtnShopping, loginIvLogo, loginPopLang, loginPopupNotice, loginTvBitcoinhunter,
          loginTvLevel, loginTvMemnum, loginTvMycoin, loginTvNotice, loginViewBtn1, loginViewBtn2,
          loginViewBtn3, loginViewMain, loginViewMining, loginViewMycoin, loginViewTitle,
          loginViewTitlemsg, loginViewTvmsg1, loginViewpopup, loginWallet, binding_sidemenu);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying this message rather than a binding-specific
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
