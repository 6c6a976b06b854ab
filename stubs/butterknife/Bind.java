// Stand-in for butterknife.Bind of ButterKnife 7.0.1 (the v7 field annotation; the 10.2.3 jars have BindView
// instead). Only a marker: the $$ViewBinder classes in the sources do the binding.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Bind {
  int[] value();
}
