package unnamed;

public final class ResultListener implements ResultCallback {
    private final int type;

    public ResultListener(int type) {
        this.type = type;
    }

    /**
     * Both types only cast the result to ResultData, so any other object throws
     * ClassCastException.
     */
    @Override
    public final void onResult(Object object) {
        switch (type) {
            case 0: {
                ResultData result = (ResultData) object;
                break;
            }
            default: {
                ResultData result = (ResultData) object;
                break;
            }
        }
    }
}
