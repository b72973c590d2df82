/*
 * Builds an UpdateLabel for the matching factory definition in AppModules, wrapping an InsertLabel
 * resolved from the scope Koin passes as the receiver.
 */
package app.di4;

import app.label.UpdateLabel;
import app.label.usecase.InsertLabel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TopicRepositoryFactory extends Lambda implements Function2 {
   public static final TopicRepositoryFactory INSTANCE = new TopicRepositoryFactory();

   public TopicRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // InsertLabel is requested without a qualifier or parameters, and Koin throws if it is not
      // reachable. Each resolution produces a separate UpdateLabel.
      return new UpdateLabel((InsertLabel)$this$factory.get(Reflection.getOrCreateKotlinClass(InsertLabel.class), null, null));
   }
}
