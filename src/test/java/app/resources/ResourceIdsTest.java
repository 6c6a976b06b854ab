package app.resources;

import static org.junit.Assert.assertEquals;

import com.ralvoria.salam.R;
import java.lang.reflect.Field;
import org.junit.Test;

/** The Kotlin screens look views up by the numbers in ResourceIds: R must give each view those numbers. */
public class ResourceIdsTest {

  @Test
  public void everyFixedIdIsTheGeneratedId() throws Exception {
    int checked = 0;
    for (Field fixed : ResourceIds.class.getFields()) {
      assertEquals(fixed.getName(), fixed.getInt(null), R.id.class.getField(fixed.getName()).getInt(null));
      checked++;
    }
    assertEquals(1074, checked);
  }
}
