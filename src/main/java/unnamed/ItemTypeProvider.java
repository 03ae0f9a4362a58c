/*
 * Generic contract that maps a list position, or a count together with a data item, to an int view
 * type.
 */
package unnamed;

public interface ItemTypeProvider<T> {

    int getItemViewType(int position);

    int getItemViewType(int all, T data);
}
