package unnamed;

/**
 * Told when the server has answered a listen: hands the outcome to the query's completion callback.
 */
public final class ListenCompletionCallback implements DataSource.ResponseCallback {

    public final QueryListener owner;
    public final DataSource.ResponseCallback completion;

    public ListenCompletionCallback(QueryListener owner, DataSource.ResponseCallback completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void onResponse(String error) {
        completion.onResponse(error);
    }
}
