/*
 * Navigation direction for the pop-to-home action, carrying one optional topic. The topic is
 * stored in a map at construction, getArguments turns it into a Bundle entry for the navigator,
 * and getActionId supplies the action's resource id.
 */
package app.favorites;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alvolio.app.R;
import com.alvolio.persistence.model.Topic;

import java.io.Serializable;
import java.util.HashMap;

public class PopToHomeAction implements NavDirections{
  public final HashMap arguments=new HashMap();

  public PopToHomeAction(@Nullable Topic topic){
    this.arguments.put("topic",topic);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments(){
    Bundle __result=new Bundle();
    if(arguments.containsKey("topic")){
      Topic topic=(Topic)arguments.get("topic");
      // The choice is made on the Topic class, not on the instance. A null topic is always stored
      // through putParcelable, so a null argument never reaches the exception below.
      if(Parcelable.class.isAssignableFrom(Topic.class)||topic==null){
        __result.putParcelable("topic",(Parcelable)Parcelable.class.cast(topic));
      }else if(Serializable.class.isAssignableFrom(Topic.class)){
        __result.putSerializable("topic",(Serializable)Serializable.class.cast(topic));
      }else{
        // Reached only when Topic implements neither interface and the topic is not null.
        throw new UnsupportedOperationException(Topic.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId(){
    return R.id.pop_to_home;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Topic getTopic(){
    return (Topic)arguments.get("topic");
  }

  @Override
  public boolean equals(Object object){
    if(this==object){
      return true;
    }
    if(object==null||getClass()!=object.getClass()){
      return false;
    }
    PopToHomeAction that=(PopToHomeAction)object;
    if(arguments.containsKey("topic")!=that.arguments.containsKey("topic")){
      return false;
    }
    // Null-safe comparison: two null topics are equal, while a null and a non-null topic are not.
    if(getTopic()!=null?!getTopic().equals(that.getTopic()):that.getTopic()!=null){
      return false;
    }
    return true;
  }

  @Override
  public int hashCode(){
    int result=1;
    result=31*result+(getTopic()!=null?getTopic().hashCode():0);
    // The action id is mixed in even though every instance shares it, so equal actions still hash
    // alike.
    result=31*result+R.id.pop_to_home;
    return result;
  }

  @Override
  public String toString(){
    return "PopToHome(actionId=" + R.id.pop_to_home + "){"
        +"topic="+getTopic()
        +"}";
  }
}
