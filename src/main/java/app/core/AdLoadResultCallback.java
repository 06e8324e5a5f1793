/*
 * Forwards a loader's result, or null on failure, to the owning AdLoadResult and then finishes it,
 * so the result is set before finish is called.
 */
package app.core;

public final class AdLoadResultCallback implements AsyncLoader.VerifyCodeTask {

    private AdLoadResult owner;

    AdLoadResultCallback(AdLoadResult result) {
        owner = result;
    }

    @Override
    public final void onResult(AsyncLoader.LoadResult result) {
        owner.setResult(result);
        owner.finish();
    }

    @Override
    public final void onFailure() {
        owner.setResult(null);
        owner.finish();
    }
}
