/*
 * Holds the arguments the favorites screen is opened with, read from a navigation Bundle.
 * fromBundle copies the single required boolean into a map, and the getter, equals, hashCode and
 * toString all read it back from there.
 */
package app.favorites;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class FavoritesFragmentArgs{
  public final HashMap arguments=new HashMap();

  public FavoritesFragmentArgs(){
  }

@SuppressWarnings("unchecked")
  @NonNull
  public static FavoritesFragmentArgs fromBundle(@NonNull Bundle bundle){
    FavoritesFragmentArgs __outArgs=new FavoritesFragmentArgs();
    // Setting the class loader before any read lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
    if(bundle.containsKey("isInitialSetup")){
      boolean isInitialSetup;
      isInitialSetup=bundle.getBoolean("isInitialSetup");
      __outArgs.arguments.put("isInitialSetup",isInitialSetup);
    }else{
      // There is no default, so a bundle without the key is rejected rather than read as false.
      throw new IllegalArgumentException("Required argument \"isInitialSetup\" is missing and does not have an android:defaultValue");
    }
    return __outArgs;
  }

  @SuppressWarnings("unchecked")
  public boolean getInitialSetup(){
    // Unboxes the map entry, so the key must be present, as fromBundle guarantees.
    return (boolean)arguments.get("isInitialSetup");
  }

  @Override
  public boolean equals(Object object){
    if(this==object){
      return true;
    }
    if(object==null||getClass()!=object.getClass()){
      return false;
    }
    FavoritesFragmentArgs that=(FavoritesFragmentArgs)object;
    if(arguments.containsKey("isInitialSetup")!=that.arguments.containsKey("isInitialSetup")){
      return false;
    }
    if(getInitialSetup()!=that.getInitialSetup()){
      return false;
    }
    return true;
  }

  @Override
  public int hashCode(){
    int result=1;
    // Gives 32 when the flag is true and 31 when it is false.
    result=31*result+(getInitialSetup()?1:0);
    return result;
  }

  @Override
  public String toString(){
    return "FavoritesFragmentArgs{"
        +"isInitialSetup="+getInitialSetup()
        +"}";
  }
}
