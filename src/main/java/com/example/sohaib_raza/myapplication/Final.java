/*
 * Central store of shared constants and per-team image lists. Each of the six static getters
 * builds a fresh ArrayList of drawable resource ids in a fixed order. A caller can therefore
 * change its copy without affecting later calls, and can rely on an index always naming the same
 * image. The String constants serve as Firebase node names, Intent extra keys and display text.
 * Other classes look things up or compare by these exact strings, so editing one changes what data
 * those classes reach.
 */
package com.example.sohaib_raza.myapplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The class holds only static members, and the shown code never creates an instance of it.
 */
public class Final {





    /**
     * Returns 15 ids, and their order is the only link between an index and a particular image.
     */
    public static List<Integer> getKarachiIcon(){
        List<Integer> images=new ArrayList<>();
        images.add(R.drawable.k_imad_waseem);
        images.add(R.drawable.k_afridi);
        images.add(R.drawable.k_hassan_moshin);
        images.add(R.drawable.k_babr_azam);
        images.add(R.drawable.k_amir);
        images.add(R.drawable.k_khuram_manzoor);
        images.add(R.drawable.k_rizwan);
        images.add(R.drawable.k_usman_shinwari);
        images.add(R.drawable.k_tabish);
        images.add(R.drawable.k_irfan_jr);
        images.add(R.drawable.k_ravi_bopara);
        images.add(R.drawable.k_mitchell);
        images.add(R.drawable.k_colin);
        images.add(R.drawable.k_luke);
        images.add(R.drawable.k_david);
        return images;
    }
    /**
     * Returns 16 ids in insertion order.
     */
    public static List<Integer> getIslamabadIcon(){
        List<Integer> images=new ArrayList<>();
        images.add(R.drawable.i_misbha);
        images.add(R.drawable.i_sami);
        images.add(R.drawable.i_asif_ali);
        images.add(R.drawable.i_shadab);
        images.add(R.drawable.i_iftakhar_ahmad);
        images.add(R.drawable.i_ruman_raees);
        images.add(R.drawable.i_ahmad_butt);
        images.add(R.drawable.i_faheem);
        images.add(R.drawable.i_zafar_gohar);
        images.add(R.drawable.i_shahazada_farhan);
        images.add(R.drawable.i_hussan_talat);
        images.add(R.drawable.i_sam_biliing);
        images.add(R.drawable.i_samuel);
        images.add(R.drawable.i_dumny);
        images.add(R.drawable.i_andre);
        images.add(R.drawable.i_luke);

        return images;
    }
    /**
     * Returns 17 ids, the longest of the six lists.
     */
    public static List<Integer> getLahoreIcon(){
        List<Integer> images=new ArrayList<>();
        images.add(R.drawable.l_mccullum);
        images.add(R.drawable.l_umar);
        images.add(R.drawable.l_sohail);
        images.add(R.drawable.l_bilawal);
        images.add(R.drawable.l_aamar);
        images.add(R.drawable.l_yasir);
        images.add(R.drawable.l_zaman);
        images.add(R.drawable.l_bilal);
        images.add(R.drawable.l_raza_hassan);
        images.add(R.drawable.l_sohail_akhtar);
        images.add(R.drawable.l_shaheen_shah);
        images.add(R.drawable.l_gulam);
        images.add(R.drawable.l_narain);
        images.add(R.drawable.l_cameraon);
        images.add(R.drawable.l_james);
        images.add(R.drawable.l_chirs);
        images.add(R.drawable.l_rehman);
        return images;
    }
    /**
     * Returns 14 ids, the shortest of the six lists.
     */
    public static List<Integer> getMultanIcon(){
        List<Integer> images=new ArrayList<>();
        images.add(R.drawable.m_malik);
        images.add(R.drawable.m_tanveer);
        images.add(R.drawable.m_irfan);
        images.add(R.drawable.m_junaid);
        images.add(R.drawable.m_sohaib);
        images.add(R.drawable.m_kashif);
        images.add(R.drawable.m_shahzad);
        images.add(R.drawable.m_abbas);
        images.add(R.drawable.m_abdullah);
        images.add(R.drawable.m_kumar);
        images.add(R.drawable.m_polard);
        images.add(R.drawable.m_tahir);
        images.add(R.drawable.m_daren);
        images.add(R.drawable.m_nichlon);
        return images;
    }
    /**
     * Returns 16 ids in insertion order.
     */
    public static List<Integer> getQuettaIcon(){
        List<Integer> images=new ArrayList<>();
        images.add(R.drawable.q_sarfraz);
        images.add(R.drawable.q_anwar);
        images.add(R.drawable.q_mir);
        images.add(R.drawable.q_nawaz);
        images.add(R.drawable.q_umar_ameen);
        images.add(R.drawable.q_asad);
        images.add(R.drawable.q_rahat);
        images.add(R.drawable.q_rameez);
        images.add(R.drawable.q_saad);
        images.add(R.drawable.q_saud);
        images.add(R.drawable.q_hassan_khan);
        images.add(R.drawable.q_ryiad);
        images.add(R.drawable.q_piteresen);
        images.add(R.drawable.q_rilee);
        images.add(R.drawable.q_wastan);
        images.add(R.drawable.q_carlos);
        return images;
    }
    /**
     * Returns 15 ids in insertion order.
     */
    public static List<Integer> getPeshawarIcon(){
        List<Integer> images=new ArrayList<>();
        images.add(R.drawable.p_sammay);
        images.add(R.drawable.p_wahab);
        images.add(R.drawable.p_hafeez);
        images.add(R.drawable.p_kamran);
        images.add(R.drawable.p_asghar);
        images.add(R.drawable.p_haris);
        images.add(R.drawable.p_hassan);
        images.add(R.drawable.p_hamad);
        images.add(R.drawable.p_saad);
        images.add(R.drawable.p_tamoor);
        images.add(R.drawable.p_sameen);
        images.add(R.drawable.p_shakib);
        images.add(R.drawable.p_jordan);
        images.add(R.drawable.p_bravo);
        images.add(R.drawable.p_tamim);
        return images;
    }

    /**
     * This is a node or key name. The FLAG values after it are short lowercase codes that are
     * matched exactly as spelled.
     */
    public static final String SCHEDULE="Schedule";
   public static final String WI_FLAG="wi";
   public static final String SRI_FLAG="sri";
    public static final String BAN_FLAG="ban";
    public static final String AUS_FLAG="aus";
    public static final String ENG_FLAG="eng";
    public static final String AFRI_FLAG="afri";
    public static final String NEWZ_FLAG="newz";
    public static final String PAK_FLAG="pak";
    public static final String SELECTED_TEAM="selectedTeam";
    /**
     * REG_ID and REG_ID1 differ only by the trailing digit, so they remain distinct keys.
     */
    public static final String REG_ID="Registration Id";
    public static final String REG_ID1="Registration Id1";
    public static final String POINTS_TABLE="POINTS_TABLE";
    public static final String KARACHI="karachi";
    public static final String LAHORE="lahore";
    public static final String MULTAN="multan";
    public static final String QUETTA="quetta";
    public static final String PESHAWAR="peshawar";
    public static final String ISLAMABAD="islamabad";
    /**
     * This node name is paired with POINT_UPDATE as its child key, the same way AddMatchStatus
     * uses UPDATE_MATCH with MATCH_UPDATE.
     */
    public static final String UPDATE_POINT="UPDATE POINT";
    public static final String POINT_UPDATE="isPointUpdate";
    public static final String PSL_HISTORY="PSL_HISTORY";
    public static final String TEAM="TEAM_PLAYER";
    public static final String HIGHLIGHTS="Highlights";
    /**
     * The venue and start-time values are ready-formatted display strings, not parsed times.
     */
    public static final String DUBAI="Dubai";
    public static final String FOURE="4:30 pm";
    public static final String NINE="9:00 pm";
    public static final String TEN="10:00 pm";
    public static final String SHARJA="Sharjah";


    /**
     * This is the Intent extra key that HightLightsVideo writes and PSLAnthem reads, so both sides
     * must use this constant for the video URL to arrive.
     */
    public static final String VIDEO_ID="videoid";

    /**
     * HightLightsVideo compares these full team names with equals against each video's team
     * fields, so case and spelling must match the stored data exactly.
     */
    public static final String ISLAMABAD_UNITED="Islamabad United";
    public static final String KARACHI_KINGS="Karachi Kings";
    public static final String LAHORE_QALANDAR="Lahore Qalandars";
    public static final String MULTAN_SULTAN="Multan Sultans";
    public static final String QUETTA_GLADIATOR="Quetta Gladiators";
    public static final String PESHAWAR_ZALMI="Peshawar Zalmi";

    /**
     * UPDATE_MATCH is the parent node, and MATCH_UPDATE is the child that AddMatchStatus
     * overwrites with an UpdateDetail after each new status.
     */
    public static final String UPDATE_MATCH="UPDATE MATCH";
    public static final String MATCH_UPDATE="isMatchUpdate";
    /**
     * AddMatchStatus pushes each MatchStatusDetail under this node, so renaming the constant would
     * send new writes to a different node.
     */
    public static final String MATCH_STAUTS="MATCH STATUS";

    public static final String TEAM_OWNER="TEAM_OWNER";

}
