/*
 * Task for the OpenTypeAdapter model type that, on release, records the holder's current player
 * position into the holder's tracker, passing true.
 */
package app.core;

final class PlayerPositionTask extends BaseModelTask<OpenTypeAdapter> {
    private PlayerHolder player;

    @Override
    public final void release() {
        player.tracker.record(player.source.player.getCurrentPosition(), true);
    }

    PlayerPositionTask(PlayerHolder holder) {
        super();
        player = holder;
    }

    @Override
    public final Class<OpenTypeAdapter> getModelClass() {
        return OpenTypeAdapter.class;
    }
}
