/*
 * Declares one method that returns an int item count for implementers to supply.
 */
package unnamed;

public interface ItemCounter {
	int getItemCount();
}
