/*
 * Holds one h7.i_2 task. Both m and p pass that task to h7.l_2.a and return what it yields, and b
 * builds a copy of the holder bound to a new continuation.
 */
package app.tool;

import gc.p_2;

import vb.o_2;

@bc.e_2(c = "com.alvolio.app.tool.TasksKt$await$2", f = "Tasks.kt", l = {}, m = "invokeSuspend")
public final class TaskAwaiter extends bc.h_2 implements p_2 {
    public final h7.i_2<Object> $this_await;

    @Override
    public Object m(Object scope, Object completion) {
        zb.d_2 continuation = (zb.d_2) completion;
        h7.i_2<Object> task;
        // The new instance is not kept; m works on the captured task directly.
        new TaskAwaiter(task = this.$this_await, continuation);
        vb.a_2.Y(o_2.a);
        return h7.l_2.a(task);
    }

    @Override
    public final Object p(Object obj) {
        vb.a_2.Y(obj);
        return h7.l_2.a($this_await);
    }

    // The task is the only state, and every copy keeps it unchanged.
    public TaskAwaiter(h7.i_2<Object> task, zb.d_2<? super TaskAwaiter> continuation) {
        super(2, (zb.d_2) continuation);
        this.$this_await = task;
    }

    @Override
    public final zb.d_2<o_2> b(Object obj, zb.d_2<?> completion) {
        return (zb.d_2<o_2>) (zb.d_2) new TaskAwaiter(this.$this_await, (zb.d_2) completion);
    }
}
