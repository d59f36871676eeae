package uni.app.kitesim;

public final class R {
  private R() {
  }

  public static final class mipmap {
    public static int icon = 2131689472;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131886108;

    private string() {
    }
  }

}
