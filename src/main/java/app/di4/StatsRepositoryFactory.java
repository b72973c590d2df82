/*
 * Builds a GetLabelById for the matching definition in AppModules, wrapping a ValidationUseCase
 * resolved from the receiving scope.
 */
package app.di4;

import app.label.GetLabelById;
import app.label.usecase.ValidationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StatsRepositoryFactory extends Lambda implements Function2 {
   public static final StatsRepositoryFactory INSTANCE = new StatsRepositoryFactory();

   public StatsRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // ValidationUseCase is looked up by its exact class with no qualifier or parameters. A new
      // GetLabelById is built on every resolution because AppModules registers it with
      // Kind.Factory.
      return new GetLabelById((ValidationUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(ValidationUseCase.class), null, null));
   }
}
