package unnamed;

public final class LongQueueWarningTask extends BaseTask 
{
  public final ConnectionManager connectionManager;

  public LongQueueWarningTask(ConnectionManager connectionManager,
      ServiceLocator locator) 
  {
    super(locator);
    this.connectionManager = connectionManager;
  }

  @Override
  public final void run() 
  {
    // The client is cast to AppMeasurement. Any other type throws ClassCastException before the warning
    // is logged.
    ServiceSettings settings = ((AppMeasurement) connectionManager.apiClient).getSettings();
    settings.logger.warn("Tasks have been queued for a long time");
  }
}
