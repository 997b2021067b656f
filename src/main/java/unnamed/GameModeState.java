/*
 * Immutable value pairing an is-game flag with a game mode; equality compares both fields.
 */
package unnamed;

public final class GameModeState extends ValueBase {
    private final boolean isGame;
    public final int gameMode;

    public GameModeState(boolean isGame, int gameMode) {
        super(null);
        this.isGame = isGame;
        this.gameMode = gameMode;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof GameModeState &&
                this.isGame == ((GameModeState) obj).isGame &&
                this.gameMode == ((GameModeState) obj).gameMode;
    }

    @Override
    public final int hashCode() {
        // Combined as booleanHash(isGame) * 31 + gameMode, so states equal under equals hash the
        // same.
        return ErrorLogger.booleanHash(this.isGame) * 0x1f + this.gameMode;
    }

    @Override
    public final String toString() {
        // Output has no class name or opening bracket, only a closing one, for example
        // "isGame=true, gameMode=2]".
        Object[] values = new Object[]{this.isGame, this.gameMode};
        String[] names = "isGame;gameMode".split(";");
        StringBuilder sb = new StringBuilder("");

        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]).append("=").append(values[i]);

            if (i != names.length - 1) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
