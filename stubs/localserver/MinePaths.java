/** Stand-in server paths of the mine pages and reporting: feedback, messages, texts, photos, the push token and the events. */
package localserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps what the app sends (feedback, photos, push tokens, events) and the users' messages by
 * phone; a listed message counts as read.
 */
public final class MinePaths {

    /** MineControl.getFeedbackType: no params. */
    static final String FEEDBACK_TYPE = "iv3/mine/feedback/type";
    /** MineControl.feedback: P = [type, content, JSON array of photo urls]. */
    static final String FEEDBACK = "iv3/mine/feedback";
    /** MineControl.getMessageList: P = [page from 1]. */
    static final String MESSAGE_LIST = "iv3/mine/message/list";
    /** MineControl.getUnreadCount: no params; answers the count. */
    static final String MESSAGE_UNREAD = "iv3/mine/message/unread";
    /** CommonControl.getOtherContent / getPrivacy: P = [key]. */
    static final String CONTENT = "iv3/borrow/assembled";
    /** CommonControl.sendPhotoFile: P = [JPEG in Base64]. */
    static final String PHOTO = "iv3/pace/silvery/workhorse";
    /** CommonControl.fcmToken: P = [token]. */
    static final String FCM_TOKEN = "iv3/chalk";
    /** EventHelper.event: P = [event id, location, angle, params]. */
    static final String EVENT = "iv3/feat/attendance/thyme";

    /** The REST form of the app's Firebase database root (R.string.firebase_db points here). */
    static final String FIREBASE_DB = ".json";

    /**
     * An address as the app's decodeIp reads it: the IPv4 number in 7 base-32 digits, W, X and Y
     * standing for I, O and S, and one more character that it skips.
     */
    static String ipEntry(String ip) {
        long number = 0;
        for (String part : ip.split("\\.")) number = number * 256 + Integer.parseInt(part);
        String digits = String.format("%7s", Long.toString(number, 32).toUpperCase()).replace(' ', '0');
        return digits.replace('I', 'W').replace('O', 'X').replace('S', 'Y') + "0";
    }

    /** One message to a user. */
    public static final class Message {
        public final String id = UUID.randomUUID().toString();
        public final long time = System.currentTimeMillis() / 1000;
        public final String title;
        public final String content;
        public final String jump;
        public final String params;
        public volatile boolean read;

        public Message(String title, String content, String jump, String params) {
            this.title = title;
            this.content = content;
            this.jump = jump;
            this.params = params;
        }
    }

    /** One feedback received: the user's phone, the type, the text and the photos' urls. */
    public static final class Feedback {
        public final String phone;
        public final String type;
        public final String content;
        public final List<String> photos;

        Feedback(String phone, String type, String content, List<String> photos) {
            this.phone = phone;
            this.type = type;
            this.content = content;
            this.photos = photos;
        }
    }

    /** The feedback types: label, id, hint. */
    public final List<String[]> feedbackTypes = new CopyOnWriteArrayList<>(List.of(
            new String[]{"Pinjaman", "1", "Masalah pinjaman"},
            new String[]{"Pembayaran", "2", "Masalah pembayaran"},
            new String[]{"Lainnya", "3", "Saran lainnya"}));
    /** The texts by key ("privacy", "about"). */
    public final Map<String, String> contents = new ConcurrentHashMap<>(Map.of(
            "privacy", "<p>Kebijakan privasi</p>",
            "about", "<p>Tentang aplikasi</p>"));
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    /** The uploaded photos by their url. */
    public final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** The push token last sent from each device (the Cookie's merch). */
    public final Map<String, String> fcmTokens = new ConcurrentHashMap<>();
    /** The push token last sent with a user's session, by the user's phone. */
    public final Map<String, String> userFcmTokens = new ConcurrentHashMap<>();
    /** The events in the order they came. */
    public final List<JSONArray> events = new CopyOnWriteArrayList<>();
    /**
     * The Firebase database's content: "sajh" the contact email, "whdaka" the WhatsApp number (as the
     * app's format62Phone reads it), "master" and "backup" the addresses the splash tries when the
     * normal one fails: the master where nothing listens, the backup this server's.
     */
    public final JSONObject firebaseDb = new JSONObject(true);
    private final Map<String, List<Message>> messages = new ConcurrentHashMap<>();

    MinePaths(LocalServer server) {
        firebaseDb.put("sajh", "cs@example.com");
        firebaseDb.put("whdaka", "081200000000");
        firebaseDb.put("master", ipEntry("127.0.0.2"));
        firebaseDb.put("backup", ipEntry("127.0.0.1"));
        server.onLoggedIn(FEEDBACK_TYPE, call -> {
            JSONArray list = new JSONArray();
            for (String[] type : feedbackTypes) {
                JSONObject item = new JSONObject(true);
                item.put("aback", type[0]);
                // The app sends the label as the type and shows the hint when a type is chosen.
                item.put("sordid", type[2]);
                item.put("unpopular", type[1]);
                list.add(item);
            }
            return list;
        });
        server.onLoggedIn(FEEDBACK, call -> {
            String content = call.params.getString(1);
            if (content == null || content.trim().isEmpty()) {
                throw new LocalServer.Refused("3001", "Isi masukan kosong");
            }
            List<String> urls = JSON.parseArray(call.params.getString(2), String.class);
            for (String url : urls) {
                if (!photos.containsKey(url)) throw new LocalServer.Refused("3001", "Foto tidak ditemukan");
            }
            feedbacks.add(new Feedback(call.session.phone, call.params.getString(0), content, urls));
            return null;
        });
        server.onLoggedIn(MESSAGE_LIST, call -> {
            int page = Math.max(1, call.params.getIntValue(0));
            List<Message> all = messagesOf(call.session.phone);
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                Message message = all.get(i);
                message.read = true;
                JSONObject item = new JSONObject(true);
                item.put("preoccupation", message.id);
                item.put("inexplicably", message.title);
                item.put("unfavorable", message.content);
                item.put("consistent", JUMP_WORDS.getOrDefault(message.jump, ""));
                item.put("enamor", message.jump);
                item.put("corn", message.params);
                item.put("presumed", "notice");
                item.put("dental", message.time);
                list.add(item);
            }
            return list;
        });
        server.onLoggedIn(MESSAGE_UNREAD, call -> unread(call.session.phone));
        server.on(CONTENT, call -> {
            JSONObject data = new JSONObject(true);
            data.put("unfavorable", contents.get(call.params.getString(0)));
            return data;
        });
        server.onLoggedIn(PHOTO, call -> {
            byte[] jpeg = Base64.getMimeDecoder().decode(call.params.getString(0));
            if (jpeg.length < 3 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
                throw new LocalServer.Refused("3001", "Bukan foto");
            }
            String url = "https://" + server.ip() + "/photo/" + UUID.randomUUID() + ".jpg";
            photos.put(url, jpeg);
            JSONObject data = new JSONObject(true);
            data.put("negotiation", url);
            return data;
        });
        server.on(FCM_TOKEN, call -> {
            fcmTokens.put(call.device(), call.params.getString(0));
            if (call.session != null) userFcmTokens.put(call.session.phone, call.params.getString(0));
            return null;
        });
        server.on(EVENT, call -> {
            events.add(call.params);
            return null;
        });
    }

    /** The word of a message's button, by what MessageActivity opens for its jump (none for other jumps). */
    static final Map<String, String> JUMP_WORDS = Map.of("1", "Lihat pesanan", "2", "Bayar sekarang",
            "3", "Ajukan sekarang", "4", "Lihat VIP", "5", "Lihat riwayat", "6", "Ke beranda", "7", "Cara diacc",
            "8", "Lihat detail");

    /** The page size of the message list (the app's ListUtils.PAGE_SIZE). */
    static final int PAGE_SIZE = 10;

    /** A user's messages, newest first. */
    public List<Message> messagesOf(String phone) {
        return messages.computeIfAbsent(phone, key -> new CopyOnWriteArrayList<>());
    }

    /** Sends a message to the user; it is unread until listed. */
    public Message send(String phone, Message message) {
        messagesOf(phone).add(0, message);
        return message;
    }

    /** How many of the user's messages are not listed yet. */
    public int unread(String phone) {
        int count = 0;
        for (Message message : messagesOf(phone)) if (!message.read) count++;
        return count;
    }
}
