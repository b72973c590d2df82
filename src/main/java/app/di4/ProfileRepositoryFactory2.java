/*
 * Builds a LabelFilter for the LabelFilter definition in AppModules, wrapping a FilterUseCase
 * resolved from the receiving scope.
 */
package app.di4;

import app.label.LabelFilter;
import app.label.usecase.FilterUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileRepositoryFactory2 extends Lambda implements Function2 {
   public static final ProfileRepositoryFactory2 INSTANCE = new ProfileRepositoryFactory2();

   public ProfileRepositoryFactory2() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // FilterUseCase is requested without a qualifier or parameters, so it must be registered
      // under its own class. A null receiver or holder has already been rejected by the checks
      // above.
      return new LabelFilter((FilterUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(FilterUseCase.class), null, null));
   }
}
