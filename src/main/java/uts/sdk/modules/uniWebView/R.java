package uts.sdk.modules.uniWebView;

public final class R {
  private R() {
  }

  public static final class string {
    public static int uniappx_webview_certificate_continue = 2131886853;

    public static int uniappx_webview_choose_an_action = 2131886854;

    public static int uniappx_webview_no_camera_permission = 2131886855;

    public static int uniappx_webview_no_location_permission = 2131886856;

    public static int uniappx_webview_safety_warning = 2131886857;

    private string() {
    }
  }

}
