package app.task;

/**
 * A Runnable that carries what it works on.
 */
public abstract class BaseTask<A, B> implements Runnable {
    public A data;
    public B view;

    public BaseTask() {
    }

    public BaseTask(A data) {
        this.data = data;
    }

    public BaseTask(A data, B view) {
        this.data = data;
        this.view = view;
    }
}
