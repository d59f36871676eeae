package uts.sdk.modules.utsIntercom;

public final class R {
  private R() {
  }
}
