/*
 * Keeps six SQLite tables in one database file and converts each table's rows to and from a model
 * object: team player lists with results, the match schedule, history entries, team owners, point
 * standings and match status. Each table has a private CREATE builder, except the team table's,
 * which is public. onCreate, onUpgrade and the table's clear method all reuse that builder. Add
 * methods insert one model as one row. Get methods run SELECT * and rebuild models by column
 * position, and count methods count every row. Each public method opens the writable database and
 * closes it before returning, so calls share only the database file. Nothing here updates or
 * deletes single rows, so replacing a table's content means clearing it and adding rows again.
 */
package com.example.sohaib_raza.myapplication.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.sohaib_raza.myapplication.PSLHistoryDetail;
import com.example.sohaib_raza.myapplication.ScheduleDetail;
import com.example.sohaib_raza.myapplication.TeamPlayerNameAndDetail;
import com.example.sohaib_raza.myapplication.models.MatchStatusDetail;
import com.example.sohaib_raza.myapplication.models.PointsDetail;
import com.example.sohaib_raza.myapplication.models.TeamOwnerDetail;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file. Raising
     * it makes existing installs run onUpgrade, which drops all six tables, so every stored row is
     * lost and each table starts empty.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Used as the database file name passed to SQLiteOpenHelper; all six tables live in this one
     * file.
     */
    private static final String DATABASE_NAME = "Team";
    /**
     * The table holds whole team rows, including the packed player list, even though its name
     * refers only to players.
     */
    private static final String TABLE_TEAM_DETAIL = "PlayerName";
    private final String TABLE_SCHEDULE = "schedule";
    private final String TABLE_OWNER = "owner_list";
    private static final String TABLE_POINT_TABLE = "point_table";
    private static final String TABLE_MATCH_STATUS = "match_status";
    private static final String TABLE_PSL_HISTORY ="psl_history";
    /**
     * Team table columns. All seven are declared TEXT, so getListOfTeam reads the counts back as
     * strings and parses them.
     */
    private static final String KEY_NAME = "team_name";
    private static final String KEY_PLAYER_NAME = "player_name";
    private static final String KEY_PLAYED = "match_played";
    private static final String KEY_WIN = "win";
    private static final String KEY_LOSS = "loss";
    private static final String KEY_NR = "nr";
    private static final String KEY_TIED = "tied";
    //schedule table
    private static final String  KEY_ID = "m_id";
    private static final String KEY_DAY = "m_day";
    private static final String KEY_DATE = "m_date";
    private static final String KEY_TEAM1 = "m_team1";
    private static final String KEY_TEAM2 = "m_team2";
    private static final String KEY_TIME = "m_time";
    private static final String KEY_VENUE = "m_venue";

    //psl history
    private static final String KEY_EVENT_NAME = "h_name";
    private static final String KEY_DEC = "h_dec";
    private static final String KEY_OPENING = "h_opening";
    private static final String KEY_CLOSING = "h_closing";
    private static final String KEY_PLAYER_SALARY = "h_salary";
    private static final String KEY_EVENT_TEAM= "h_teams";
    private static final String KEY_EVENT_VENUE = "h_venue";

    //owner detail
    private static final String KEY_TEAM_NAME = "o_team_name";
    private static final String KEY_CITY = "o_city";
    private static final String KEY_OWNER = "o_owner";
    private static final String KEY_OWNER_NAME = "o_owner_name";
    private static final String KEY_PRICE = "o_price";
    private static final String KEY_AGREEMENT = "o_agreement";
    private static final String KEY_JOIN = "o_join";
    private static final String KEY_CAPTAIN = "o_captain";
    private static final String KEY_CAPTAIN_COUNTARY = "o_captain_cou";
    private static final String KEY_COACH = "o_coach";
    private static final String KEY_COACH_COUNTRY= "o_coach_cou";


    //point table
    private static final String KEY_NAME_TEAM = "p_team";
    private static final String KEY_PLAYED_MATCH = "p_match";
    private static final String KEY_MATCH_WIN = "p_win";
    private static final String KEY_MATCH_lOSS= "p_loss";
    private static final String KEY_MATCH_TIED = "p_tied";
    private static final String KEY_MATCH_NR = "p_nr";
    private static final String KEY_POINT = "p_point";
    private static final String KEY_NRR = "p_nrr";

    //match status
    private static final String KEY_MATCH_ID = "s_id";
    private static final String KEY_MATCH_DEC = "s_dec";



    /**
     * Nothing is opened here; SQLiteOpenHelper creates or opens the file on the first
     * getWritableDatabase call, and that first call runs onCreate or onUpgrade when needed.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file has no schema yet. The six tables have no keys referring to
     * each other, so the order of these statements does not matter.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(getTeamTable());

        db.execSQL(getScheduleTable());
        db.execSQL(getPSLHistoryTable());
        db.execSQL(getOwnerTable());
        db.execSQL(getPointTable());
        db.execSQL(getStatusTable());
    }

    /**
     * The column order here fixes the positions 0 to 6 that getListOfTeam reads. The table has no
     * primary key, so rows with the same team name can coexist.
     */
    public String getTeamTable(){
        return "CREATE TABLE " + TABLE_TEAM_DETAIL + "("
                + KEY_NAME + " TEXT,"
                + KEY_PLAYER_NAME + " TEXT,"
                + KEY_PLAYED + " TEXT,"
                + KEY_WIN + " TEXT,"
                + KEY_LOSS + " TEXT,"+ KEY_NR + " TEXT,"+ KEY_TIED + " TEXT"+")";
    }

    /**
     * Every version change, from any old version to any new one, takes this same path: drop all
     * six tables, then rebuild them empty through onCreate. DROP uses IF EXISTS so the step still
     * works if a table is missing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEAM_DETAIL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PSL_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OWNER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_POINT_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_STATUS);
        onCreate(db);
    }
    /**
     * Packs the team's player list into one text column. For example, players "A" and "B" become
     * "A###B###", with a separator after each name, including the last.
     */
    public void AddTeamPlayer(TeamPlayerNameAndDetail team){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        StringBuilder playerNames = new StringBuilder();
        // player names are stored in one column, separated by "###"
        for(int j=0;j<team.getList().size();j++)
        {
            playerNames.append(team.getList().get(j)).append("###");
        }
        values.put(KEY_NAME, team.getName()); // team name
        values.put(KEY_PLAYER_NAME, playerNames.toString()); //player name
        values.put(KEY_PLAYED, team.getMatchPlayed());
        values.put(KEY_WIN, team.getWon());
        values.put(KEY_LOSS, team.getLoss());
        values.put(KEY_NR, team.getNr());
        values.put(KEY_TIED, team.getTied());

        // With no key on this table, adding the same team twice stores two rows, and getListOfTeam
        // then returns both.
        db.insert(TABLE_TEAM_DETAIL,null,values);

        Log.d("DATABASE","AddTeamPlayer: intsert " );

        // Closing here means the next method call reopens the database through
        // getWritableDatabase.
        db.close();
    }

    /**
     * Reads every team row in insertion-independent table order and rebuilds each model by column
     * position, so these indexes must match getTeamTable's column order.
     */
    public List<TeamPlayerNameAndDetail> getListOfTeam(){
        List<TeamPlayerNameAndDetail> teamPlayerNameAndDetailList = new ArrayList<TeamPlayerNameAndDetail>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_TEAM_DETAIL;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TeamPlayerNameAndDetail single = new TeamPlayerNameAndDetail();
                single.setName(cursor.getString(0));

                String playerName = cursor.getString(1);

                // Java's split drops trailing empty strings, so "A###B###" gives ["A", "B"]. A
                // team stored with an empty list reads back as one empty name, because "" splits
                // to [""]. A player name that itself contains "###" comes back as several names.
                String[] splitData = playerName.split("###");
                List<String> names = new ArrayList<>();
                for(int i=0;i<splitData.length;i++){
                    names.add(splitData[i]);
                }
                single.setList(names);
                // Integer.parseInt throws NumberFormatException for null or any text that is not a
                // whole number, which stops the whole read. Every count column must therefore hold
                // digits.
                single.setMatchPlayed(Integer.parseInt(cursor.getString(2)));
                single.setWon(Integer.parseInt(cursor.getString(3)));
                single.setLoss(Integer.parseInt(cursor.getString(4)));
                single.setNr(Integer.parseInt(cursor.getString(5)));
                single.setTied(Integer.parseInt(cursor.getString(6)));

                // Adding team to list
                teamPlayerNameAndDetailList.add(single);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return teamPlayerNameAndDetailList;
    }

    /**
     * Counts rows by fetching every row and asking the cursor for its size, so the cost grows with
     * the table.
     */
    public int getTotalTeam() {
        String countQuery = "SELECT  * FROM " + TABLE_TEAM_DETAIL;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        // return count
        return count;
    }

    /**
     * Empties the team table by dropping and recreating it. The drop must come first, because the
     * CREATE statement has no IF NOT EXISTS and fails while the table exists.
     */
    public void clearPlayerDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEAM_DETAIL);
        db.execSQL(getTeamTable());
        db.close(); // Closing database connection
    }


    //schedule table
    private String getScheduleTable(){
        // An INTEGER PRIMARY KEY column becomes SQLite's rowid, so the database assigns the value
        // whenever an insert leaves it out.
        return  "CREATE TABLE " + TABLE_SCHEDULE + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_DAY + " TEXT,"
                + KEY_DATE + " TEXT,"
                + KEY_TEAM1 + " TEXT,"
                + KEY_TEAM2 + " TEXT,"+ KEY_TIME + " TEXT,"+ KEY_VENUE + " TEXT"+")";
    }

    /**
     * No id is put, so SQLite assigns one larger than the current largest: the first match gets 1,
     * the next 2. After clearScheduleTable the new table starts again at 1.
     */
    public void addSingleSchedule(ScheduleDetail singleMatch) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_DAY, singleMatch.getDay());
        values.put(KEY_DATE, singleMatch.getDate());
        values.put(KEY_TEAM1, singleMatch.getTeam1());
        values.put(KEY_TEAM2, singleMatch.getTeam2());
        values.put(KEY_TIME, singleMatch.getTime());
        values.put(KEY_VENUE, singleMatch.getVenue());

        db.insert(TABLE_SCHEDULE, null, values);
        db.close();
    }

    /**
     * An empty selectTeam returns every match. Any other value returns matches where that team is
     * in either team column, with exact, case-sensitive text equality.
     */
    public List<ScheduleDetail> getAllSchedule(String selectTeam) {
        List<ScheduleDetail> match = new ArrayList<>();

        //select all, or only the matches of the given team
        String selectQuery = "";
        String[] selectionArgs = null;
        // A null selectTeam throws NullPointerException here, before any query runs.
        if (selectTeam.equals("")) {
            selectQuery = "SELECT  * FROM " + TABLE_SCHEDULE;
        } else {
            selectQuery = "SELECT  * FROM " + TABLE_SCHEDULE + " WHERE " + KEY_TEAM1 + " = ? "
                    + "OR " + KEY_TEAM2 + " = ?";
            // Two copies are needed, because each ? placeholder consumes one argument in order.
            selectionArgs = new String[]{selectTeam, selectTeam};
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        //looping through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                ScheduleDetail singleSchedule = new ScheduleDetail();

                // Column positions follow getScheduleTable: 0 is the id, then day, date, team1,
                // team2, time and venue.
                singleSchedule.setId(cursor.getInt(0));
                singleSchedule.setDay(cursor.getString(1));
                singleSchedule.setDate(cursor.getString(2));
                singleSchedule.setTeam1(cursor.getString(3));
                singleSchedule.setTeam2(cursor.getString(4));
                singleSchedule.setTime(cursor.getString(5));
                singleSchedule.setVenue(cursor.getString(6));
                //adding match to list
                match.add(singleSchedule);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return match;

    }

    /**
     * Returns null when no row has this id. Since m_id is the primary key, at most one row
     * matches, so keeping the last row equals keeping the only one.
     */
    public ScheduleDetail getSingleSchedule(int id) {
        // The id is written as a quoted literal such as '5'. SQLite applies the column's integer
        // affinity to it, so it still matches the integer key 5.
        String selectQuery = "SELECT  * FROM " + TABLE_SCHEDULE + " WHERE " + KEY_ID + " = " +
                "'" + id + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ScheduleDetail singleSchedule = null;

        //keeps the last matching row
        if (cursor.moveToFirst()) {
            do {
                singleSchedule = new ScheduleDetail();

                singleSchedule.setId(cursor.getInt(0));
                singleSchedule.setDay(cursor.getString(1));
                singleSchedule.setDate(cursor.getString(2));
                singleSchedule.setTeam1(cursor.getString(3));
                singleSchedule.setTeam2(cursor.getString(4));
                singleSchedule.setTime(cursor.getString(5));
                singleSchedule.setVenue(cursor.getString(6));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return singleSchedule;

    }

    /**
     * Returns the match only if both hold: it has this id and selectTeam appears as team1 or
     * team2. For example, id 3 with a team that is not playing in match 3 returns null.
     */
    public ScheduleDetail getSingleScheduleByTeam(int id, String selectTeam) {
        String selectQuery = "SELECT  * FROM " + TABLE_SCHEDULE + " WHERE " + KEY_ID + " = " +
                "'" + id + "'" + "  AND (" +KEY_TEAM1+" = ? "+"OR "+
        KEY_TEAM2+" = ?"+")";

        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null team into the text "null", so a null argument searches for
        // that literal word instead of throwing.
        String team = String.valueOf(selectTeam);
        Cursor cursor = db.rawQuery(selectQuery, new String[]{team, team});
        ScheduleDetail singleSchedule = null;

        //keeps the last matching row
        if (cursor.moveToFirst()) {
            do {
                singleSchedule = new ScheduleDetail();

                singleSchedule.setId(cursor.getInt(0));
                singleSchedule.setDay(cursor.getString(1));
                singleSchedule.setDate(cursor.getString(2));
                singleSchedule.setTeam1(cursor.getString(3));
                singleSchedule.setTeam2(cursor.getString(4));
                singleSchedule.setTime(cursor.getString(5));
                singleSchedule.setVenue(cursor.getString(6));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return singleSchedule;
    }

    /**
     * Counts by loading every schedule row, like the other count methods.
     */
    public int getScheduleCount() {
        String countQuery = "SELECT  * FROM " + TABLE_SCHEDULE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        // return count
        return count;
    }

    /**
     * Dropping and recreating the table also resets id assignment, so matches added afterwards are
     * numbered from 1 again.
     */
    public void clearScheduleTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCHEDULE);
        db.execSQL(getScheduleTable());
        db.close(); // Closing database connection
    }

    //psl history table
    private String getPSLHistoryTable(){
        // All seven history columns are TEXT with no key. Their order fixes the positions 0 to 6
        // that getAllPSLHistory reads.
        return  "CREATE TABLE " + TABLE_PSL_HISTORY + "("
                + KEY_EVENT_NAME + " TEXT,"
                + KEY_DEC + " TEXT,"
                + KEY_OPENING + " TEXT,"
                + KEY_CLOSING + " TEXT,"
                + KEY_PLAYER_SALARY + " TEXT,"
                + KEY_EVENT_TEAM + " TEXT,"
                + KEY_EVENT_VENUE + " TEXT"+")";
    }

    /**
     * Each call adds a new row, even if an identical entry already exists.
     */
    public void addPSLHistory(PSLHistoryDetail singleHistory) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_EVENT_NAME, singleHistory.getName());
        values.put(KEY_DEC, singleHistory.getDec());
        values.put(KEY_OPENING, singleHistory.getOpeningCeremony());
        values.put(KEY_CLOSING, singleHistory.getClosingCeremony());
        values.put(KEY_PLAYER_SALARY, singleHistory.getPlayerSalary());
        values.put(KEY_EVENT_TEAM, singleHistory.getTeam());
        values.put(KEY_EVENT_VENUE, singleHistory.getVenue());

        db.insert(TABLE_PSL_HISTORY, null, values);
        db.close();
    }
    /**
     * Values are read back as plain strings with no parsing, so a column stored as null returns
     * null to the model instead of failing.
     */
    public List<PSLHistoryDetail> getAllPSLHistory() {
        List<PSLHistoryDetail> history = new ArrayList<>();

        //select all
        String selectQuery ="SELECT  * FROM " + TABLE_PSL_HISTORY;
         SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        //looping through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
               PSLHistoryDetail singlePSLHistory = new PSLHistoryDetail();

                singlePSLHistory.setName(cursor.getString(0));
                singlePSLHistory.setDec(cursor.getString(1));
                singlePSLHistory.setOpeningCeremony(cursor.getString(2));
                singlePSLHistory.setClosingCeremony(cursor.getString(3));
                singlePSLHistory.setPlayerSalary(cursor.getString(4));
                singlePSLHistory.setTeam(cursor.getString(5));
                singlePSLHistory.setVenue(cursor.getString(6));
                //adding history to list
                history.add(singlePSLHistory);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return history;
    }
    /**
     * Counts by loading every history row.
     */
    public int getPSLHistoryCount() {
        String countQuery = "SELECT  * FROM " + TABLE_PSL_HISTORY;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        // return count
        return count;
    }
    /**
     * Drops before creating, for the same reason as the other clear methods: the CREATE statement
     * would fail on an existing table.
     */
    public void clearPSLHistoryTabel() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PSL_HISTORY);
        db.execSQL(getPSLHistoryTable());
        db.close(); // Closing database connection
    }


    //owner table
    private String getOwnerTable(){
        // Eleven TEXT columns. Their order fixes positions 0 to 10 used by getAllOwner, so adding
        // or moving a column requires updating those indexes.
        return  "CREATE TABLE " + TABLE_OWNER + "("
                + KEY_TEAM_NAME + " TEXT,"
                + KEY_CITY + " TEXT,"
                + KEY_OWNER + " TEXT,"
                + KEY_OWNER_NAME + " TEXT,"
                + KEY_PRICE + " TEXT,"
                + KEY_AGREEMENT + " TEXT,"
                + KEY_JOIN + " TEXT,"
                + KEY_CAPTAIN + " TEXT,"
                + KEY_CAPTAIN_COUNTARY + " TEXT,"
                + KEY_COACH + " TEXT,"
                + KEY_COACH_COUNTRY + " TEXT"+")";
    }
    /**
     * The value from getName1 is stored in the o_owner_name column. getAllOwner passes it back
     * through setName1, so the pair must stay matched.
     */
    public void addOwer(TeamOwnerDetail singleOwner){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_TEAM_NAME, singleOwner.getTeamName());
        values.put(KEY_CITY, singleOwner.getCity());
        values.put(KEY_OWNER, singleOwner.getOwner());
        values.put(KEY_OWNER_NAME, singleOwner.getName1());
        values.put(KEY_PRICE, singleOwner.getPrice());
        values.put(KEY_AGREEMENT, singleOwner.getAgreement());
        values.put(KEY_JOIN, singleOwner.getJoin());
        values.put(KEY_CAPTAIN, singleOwner.getCaptain());
        values.put(KEY_CAPTAIN_COUNTARY, singleOwner.getCaptainCountary());
        values.put(KEY_COACH, singleOwner.getCoach());
        values.put(KEY_COACH_COUNTRY, singleOwner.getCoachCountary());

        db.insert(TABLE_OWNER, null, values);
        db.close();

    }
    /**
     * Rebuilds each owner strictly by position: 0 is the team name, up to 10 for the coach's
     * country.
     */
    public List<TeamOwnerDetail> getAllOwner() {
        List<TeamOwnerDetail> team = new ArrayList<>();

        //select all
        String selectQuery ="SELECT  * FROM " + TABLE_OWNER;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        //looping through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                TeamOwnerDetail singleTeam = new TeamOwnerDetail();

                singleTeam.setTeamName(cursor.getString(0));
                singleTeam.setCity(cursor.getString(1));
                singleTeam.setOwner(cursor.getString(2));
                singleTeam.setName1(cursor.getString(3));
                singleTeam.setPrice(cursor.getString(4));
                singleTeam.setAgreement(cursor.getString(5));
                singleTeam.setJoin(cursor.getString(6));
                singleTeam.setCaptain(cursor.getString(7));
                singleTeam.setCaptainCountary(cursor.getString(8));
                singleTeam.setCoach(cursor.getString(9));
                singleTeam.setCoachCountary(cursor.getString(10));

                //adding team to list
                team.add(singleTeam);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return team;
    }
    /**
     * Counts by loading every owner row.
     */
    public int getOwnerCount() {
        String countQuery = "SELECT  * FROM " + TABLE_OWNER;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        // return count
        return count;
    }
    /**
     * Empties the owner table by dropping and recreating it.
     */
    public void clearOwnerTabel() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OWNER);
        db.execSQL(getOwnerTable());
        db.close(); // Closing database connection
    }


    //point table
    private String getPointTable(){
        // Eight columns, all TEXT, including the numeric ones. getPoints parses positions 1 to 6
        // back into numbers.
        return "CREATE TABLE " + TABLE_POINT_TABLE + "("
                + KEY_NAME_TEAM + " TEXT,"
                + KEY_PLAYED_MATCH + " TEXT,"
                + KEY_MATCH_WIN + " TEXT,"
                + KEY_MATCH_lOSS + " TEXT,"
                + KEY_MATCH_TIED + " TEXT,"
                + KEY_MATCH_NR + " TEXT,"
                + KEY_POINT + " TEXT,"
                + KEY_NRR+ " TEXT"+")";
    }

    /**
     * Each value is stored in a TEXT column, so whatever the getters return is kept as text and
     * must parse back as a whole number in getPoints.
     */
    public void addSinglePoint(PointsDetail  singlePoint){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
         values.put(KEY_NAME_TEAM,singlePoint.getTeamName());
         values.put(KEY_PLAYED_MATCH,singlePoint.getMatchPlayed());
         values.put(KEY_MATCH_WIN,singlePoint.getMatchWin());
         values.put(KEY_MATCH_lOSS,singlePoint.getMatchLoss());
         values.put(KEY_MATCH_TIED,singlePoint.getMatchTied());
         values.put(KEY_MATCH_NR,singlePoint.getMatchNR());
         values.put(KEY_POINT,singlePoint.getMatchPoints());
         values.put(KEY_NRR,singlePoint.getNrr());

        db.insert(TABLE_POINT_TABLE,null,values);
        db.close();
    }
   /**
    * Reads every standings row in table order. Adding the same team twice returns it twice, since
    * the table has no key.
    */
   public List<PointsDetail> getPoints() {
        List<PointsDetail> gettingPoints = new ArrayList<>();
        String selectQuery ="SELECT  * FROM " + TABLE_POINT_TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
       //looping through all rows and add to list
       if (cursor.moveToFirst()) {
           do {
               PointsDetail single = new PointsDetail();
               single.setTeamName(cursor.getString(0));
               // Integer.valueOf throws NumberFormatException for null or non-integer text, such
               // as "2.5", which aborts the whole list.
               single.setMatchPlayed(Integer.valueOf(cursor.getString(1)));
               single.setMatchWin(Integer.valueOf(cursor.getString(2)));
               single.setMatchLoss(Integer.valueOf(cursor.getString(3)));
               single.setMatchTied(Integer.valueOf(cursor.getString(4)));
               single.setMatchNR(Integer.valueOf(cursor.getString(5)));
               single.setMatchPoints(Integer.valueOf(cursor.getString(6)));
               // This value is the only numeric-looking column read without parsing, so any text
               // form stored, such as a signed decimal, reaches the model unchanged.
               single.setNrr(cursor.getString(7));
               //adding points to list
               gettingPoints.add(single);
           } while (cursor.moveToNext());
       }
        cursor.close();
        db.close();
        return gettingPoints;
   }
    /**
     * Empties the standings by dropping and recreating the table.
     */
    public void clearPointTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_POINT_TABLE);
        db.execSQL(getPointTable());
        db.close(); // Closing database connection
    }


    //matchStatus
    private String getStatusTable(){
        // The id column is TEXT here, unlike the schedule table's integer key, and it carries no
        // uniqueness rule.
        return "CREATE TABLE " + TABLE_MATCH_STATUS + "("
                + KEY_MATCH_ID + " TEXT,"
                + KEY_MATCH_DEC + " TEXT"+")";
    }
    /**
     * Stores the id and its text as one new row, so repeated calls with the same id produce
     * several rows.
     */
    public void addSingleStatus(MatchStatusDetail  status){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MATCH_ID,status.getId());
        values.put(KEY_MATCH_DEC,status.getDec());
        db.insert(TABLE_MATCH_STATUS,null,values);
        db.close();
    }
    public List<MatchStatusDetail> getMatchStatus() {
        List<MatchStatusDetail> statusList = new ArrayList<>();
        //select  all
        String selectQuery ="SELECT  * FROM " + TABLE_MATCH_STATUS;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        //looping through all rows and add to list
        if (cursor.moveToFirst()) {
            do {
                MatchStatusDetail single = new MatchStatusDetail();
                // The id is stored as text but read with getInt, so SQLite converts it to a number
                // when read. For example, a stored "12" arrives as 12.
                single.setId(cursor.getInt(0));
                single.setDec(cursor.getString(1));
                //adding status to list
                statusList.add(single);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return statusList;
    }
    /**
     * Empties the status table by dropping and recreating it.
     */
    public void clearStatusTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH_STATUS);
        db.execSQL(getStatusTable());
        db.close(); // Closing database connection
    }


}
