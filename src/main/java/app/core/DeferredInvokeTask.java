package app.core;

final class DeferredInvokeTask implements Runnable {

    private ApiRequest owner;
    private String tag;
    private long timestamp;

    DeferredInvokeTask(ApiRequest owner, String tag, long timestamp) {
        this.owner = owner;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Records the tag with its timestamp, then calls finish with this task's toString().
        this.owner.eventLog.add(this.tag, this.timestamp);
        this.owner.eventLog.finish(toString());
    }
}
