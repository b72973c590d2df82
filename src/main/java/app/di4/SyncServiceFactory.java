/*
 * Builds a LabelSorter for the LabelSorter definition in AppModules from a SortUseCase and a
 * MergeUseCase, both resolved from the receiving scope.
 */
package app.di4;

import app.label.LabelSorter;
import app.label.usecase.MergeUseCase;
import app.label.usecase.SortUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncServiceFactory extends Lambda implements Function2 {
   public static final SyncServiceFactory INSTANCE = new SyncServiceFactory();

   public SyncServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object args) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)args;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // SortUseCase is resolved first and MergeUseCase second, matching the constructor's
      // parameter order. A failure on the first lookup stops the second, and neither lookup uses
      // the caller's parameters.
      return new LabelSorter((SortUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(SortUseCase.class), null, null),
         (MergeUseCase)$this$factory.get(Reflection.getOrCreateKotlinClass(MergeUseCase.class), null, null));
   }
}
