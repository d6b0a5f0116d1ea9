package uni.app.UNI1D3A2D5;

public final class R {
  private R() {}
  public static final class drawable {
    private drawable() {}
    public static int icon=0x7f08008a;
  }
  public static final class string {
    private string() {}
    public static int app_name=0x7f11001c;
  }
  public static final class xml {
    private xml() {}
    public static int network_security_config=0x7f140002;
  }
}
