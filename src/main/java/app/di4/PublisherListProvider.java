/*
 * Lazily produces Koin parameters for a captured topic. invoke packs the topic's id and url into
 * one Publisher and returns it as a one-element ParametersHolder.
 */
package app.di4;

import com.alvolio.network.model.Publisher;
import com.alvolio.persistence.model.Topic;

import org.koin.dsl.ModuleDSLKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;

public final class PublisherListProvider extends Lambda implements Function0 {
   /**
    * The topic is fixed at construction and read on each invoke, so a null topic fails only when
    * invoke runs, at getId.
    */
   public final Topic $topic;

   public PublisherListProvider(Topic topic) {
      super(0);
      this.$topic = topic;
   }

   @Override
   public Object invoke() {
      Topic topic = this.$topic;
      // reading the field makes sure the module list is initialised
      List<Module> modules = AppModules.modules;
      return ParametersHolderKt.parametersOf(new Object[]{new Publisher(topic.getId(), this.$topic.getUrl())});
   }
}
