/*
 * Command that wraps either a no-argument action or a one-argument action, depending on which
 * constructor built it. Only the matching execute overload runs anything; the other is a no-op.
 * Both overloads first check the optional canExecute gate.
 */
package com.kelin.mvvmlight.command;

public class ReplyCommand<T> {

    private Action0 action;

    private Action1<T> actionWithArg;

    private Func0<Boolean> canExecute;

    public ReplyCommand(Action0 action) {
        this.action = action;
    }

    public ReplyCommand(Action1<T> actionWithArg) {
        this.actionWithArg = actionWithArg;
    }

    public void execute() {
        if (action != null && canExecute())
            action.call();
    }

    private boolean canExecute() {
        // With no gate set, the command always counts as executable.
        return canExecute == null || canExecute.call();
    }

    public void execute(T singleArg) {
        if (actionWithArg != null && canExecute()) {
            actionWithArg.call(singleArg);
        }
    }
}
