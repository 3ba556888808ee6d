package unnamed;

import java.io.Serializable;

/** A row of a list drawn by an ItemRenderer. */
public interface ListItem extends Serializable {
}
