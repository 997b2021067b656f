package unnamed;

import android.content.Context;

public interface gb {
  void b(Context context, fq target);

  void c(fq target, boolean flag);

  void d(ga callback);

  boolean e();

  boolean f(gi target);

  boolean g(fs item);

  boolean h(fs item);

  void i();
}
