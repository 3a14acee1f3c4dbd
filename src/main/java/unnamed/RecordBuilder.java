package unnamed;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends AbstractMessage implements Provider {
  public RecordBuilder() {
    super(ItemListMessage.getDefaultInstance());
  }

  public long getDuration() {
    return ((ItemListMessage) instance).getEndTime();
  }

  public void addEntry(ItemBuilder itemBuilder) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ItemListMessage.addItem((ItemListMessage) instance, (ItemMessage) itemBuilder.build());
  }

  public long getTimestamp() {
    return ((ItemListMessage) instance).getStartTime();
  }

  public void setSize(int size) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ItemListMessage.removeItem((ItemListMessage) instance, size);
  }

  public void setTitle(String str) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ItemListMessage.setName((ItemListMessage) instance, str);
  }

  public ItemMessage getEntry(int i) {
    return ((ItemListMessage) instance).getItem(i);
  }

  public void setEntry(int i, ItemMessage itemMessage) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ItemListMessage.setItem((ItemListMessage) instance, i, itemMessage);
  }

  public String getTitle() {
    return ((ItemListMessage) instance).getName();
  }

  public List getEntries() {
    return Collections.unmodifiableList(((ItemListMessage) instance).getItemsList());
  }

  public RecordBuilder(int i) {
    super(ItemListMessage.getDefaultInstance());
  }
}
