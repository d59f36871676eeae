package io.dcloud.uts.uniLoading;

public final class R {
  private R() {
  }

  public static final class animator {
    public static int ring_rotation_linear = 2130837530;

    private animator() {
    }
  }

  public static final class drawable {
    public static int animated_ring_loading_bold_linear = 2131230807;

    public static int animated_ring_loading_normal_linear = 2131230808;

    public static int ring_loading_vector_bold = 2131231056;

    public static int ring_loading_vector_normal = 2131231057;

    private drawable() {
    }
  }

}
