package com.callavio.card.user.vault;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.callavio.card.TestRun;
import com.callavio.card.kt.api.Api;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test helper: sends the vault requests that screens outside a test's path make (JSON bodies, as the app sends them). */
public final class VaultTestData {
    private VaultTestData() {
    }

    /** Creates a storage order of the member for vault 1 with the given cards (certificate numbers, graded by PSA); returns its id. */
    public static String storageOrder(int memberId, String... certificates) throws Exception {
        return storageOrderIn("1", memberId, certificates);
    }

    /** Creates a storage order of the member for the given vault (1 Shanghai, 2 Hong Kong); returns its id. */
    public static String storageOrderIn(String vault, int memberId, String... certificates) throws Exception {
        StringBuilder details = new StringBuilder();
        for (String c : certificates) {
            details.append(details.length() == 0 ? "" : ",").append("{\"ProfessionalGrader\":\"PSA\",\"CertificationNumber\":\"").append(c).append("\"}");
        }
        String reply = postJson("api/StorageOrder/Save", "{\"Id\":\"\",\"MemberId\":\"" + memberId + "\",\"ValutId\":\"" + vault + "\",\"Details\":["
                + details + "],\"Imgs\":[],\"ReturnInfo\":{\"Contacts\":\"Li\",\"Phone\":\"13800000000\",\"Province\":\"上海市\","
                + "\"City\":\"上海市\",\"Address\":\"1 Road\"}}");
        return new org.json.JSONObject(reply).getString("data");
    }

    /** Cards of the member that passed inspection and are held in vault 1. */
    public static void cardsInVault(int memberId, String... certificates) throws Exception {
        apistub.VaultApi.inspect(storageOrder(memberId, certificates), "");
    }

    /** Cards of the member that passed inspection and are held in the given vault. */
    public static void cardsInVaultOf(String vault, int memberId, String... certificates) throws Exception {
        apistub.VaultApi.inspect(storageOrderIn(vault, memberId, certificates), "");
    }

    /** Consigns the member's held card to the reseller 900001, after the member's taxpayer identity passed the face check. */
    public static void consigned(int memberId, String cardId) throws Exception {
        String certNo = "11010519491231002X";
        String certify = new org.json.JSONObject(postJson("api/Valut/CreateVaultUserAuthFaceInitializeApp", "{\"Id\":\"" + memberId
                + "\",\"CertName\":\"李雷\",\"CertNo\":\"" + certNo + "\"}")).getJSONObject("data").getString("CertifyId");
        apistub.VaultApi.FACE_MATCHES.add(String.valueOf(memberId));
        postJson("api/Valut/QueryVaultUserAuthFaceCertifyResult", "{\"certifyId\":\"" + certify + "\"}");
        apistub.VaultApi.FACE_MATCHES.remove(String.valueOf(memberId));
        postJson("api/Valut/SaveSellerApply", "{\"MemberId\":\"" + memberId + "\",\"UserAuthId\":\"" + certNo
                + "\",\"SellerMemberId\":\"900001\",\"CommodityIds\":[\"" + cardId + "\"]}");
    }

    public static String get(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(Api.INSTANCE.getBASE_URL() + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static String postJson(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Api.INSTANCE.getBASE_URL() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The screen's fragment at this index (a tab's page), once it is added. */
    static Fragment fragment(FragmentActivity a, int index) throws Exception {
        TestRun.until(() -> a.getSupportFragmentManager().getFragments().size() > index);
        return a.getSupportFragmentManager().getFragments().get(index);
    }
}
