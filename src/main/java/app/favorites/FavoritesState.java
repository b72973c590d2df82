/*
 * Immutable UI state of the favorites screen: how many items are shown, whether the screen belongs
 * to first setup, and whether edit mode is on. Changes go through copyState$default, which builds
 * a new instance and takes each field either from the caller or from the old state.
 */
package app.favorites;

import java.util.Objects;

public final class FavoritesState {
   public final int listSize;
   public final boolean isInitial;
   public final boolean isEditMode;

   public final boolean hasItems() {
      return this.listSize > 0;
   }

   public final boolean isReady() {
      // True only for first setup with at least one item and edit mode off. For example, listSize
      // 3, isInitial true and isEditMode false gives true, while listSize 0 or edit mode on gives
      // false.
      return this.isInitial && this.listSize > 0 && !this.isEditMode;
   }

   public FavoritesState(int listSize, boolean isInitial, boolean isEditMode) {
      this.listSize = listSize;
      this.isInitial = isInitial;
      this.isEditMode = isEditMode;
   }

   public FavoritesState(FavoritesFragmentArgs args) {
      // A freshly opened screen starts empty and not editing; only the first-setup flag comes from
      // the arguments.
      this(0, args.getInitialSetup(), false);
   }

   /**
    * Each set bit in mask keeps the old field and ignores the passed one: 1 for listSize, 2 for
    * isInitial, 4 for isEditMode. Mask 6 replaces only listSize, and mask 3 replaces only
    * isEditMode.
    */
   public static FavoritesState copyState$default(FavoritesState state, int listSize, boolean isInitial, boolean isEditMode, int mask) {
      int newListSize;
      if ((mask & 1) != 0) {
         newListSize = state.listSize;
      } else {
         newListSize = listSize;
      }

      if ((mask & 2) != 0) {
         isInitial = state.isInitial;
      }

      if ((mask & 4) != 0) {
         isEditMode = state.isEditMode;
      }

      Objects.requireNonNull(state);
      return new FavoritesState(newListSize, isInitial, isEditMode);
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof FavoritesState)) {
         return false;
      }
      FavoritesState that = (FavoritesState) object;
      if (this.listSize != that.listSize) {
         return false;
      }
      if (this.isInitial != that.isInitial) {
         return false;
      }
      return this.isEditMode == that.isEditMode;
   }

   @Override
   public int hashCode() {
      // For listSize 2, first setup and not editing, this gives (2*31+1)*31+0 = 1953.
      int result = this.listSize * 31 + (this.isInitial ? 1 : 0);
      return result * 31 + (this.isEditMode ? 1 : 0);
   }

   @Override
   public String toString() {
      return "State(listSize=" + this.listSize + ", isInitial=" + this.isInitial + ", isEditMode=" + this.isEditMode + ')';
   }
}
