/*
 * Rebuilds a reading plan's per-day ruba lists after the reader gets ahead of or falls behind
 * schedule. Both methods take the plan's map from day number to that day's list and count the
 * unread entries from a start day up to the last key. They then strip entries and add unread
 * placeholder rubas, spread as evenly as integer division allows. The map is edited in place
 * through the QuranPlanItem, and keys are read as consecutive integers up to the map's size.
 */
package com.ralvoria.salam.util;

import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.data.Ruba;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class QuranPlanerCalculationUtils {
	
	/**
	 * Collapses every completed ruba from day onward into day itself and spreads the unread ones
	 * over the later days. The method does nothing when day is 0 or less. day must be below
	 * getNumberOfDays(), because zero days to go makes the division throw ArithmeticException.
	 */
	public static void calculateIfUserIsAhead(int day, int userleftReading, QuranPlanItem quranPlanItem){
		
		if(day>0){
			//initialization
			LinkedHashMap<Integer, ArrayList<Ruba>> myPlanMap = quranPlanItem.getMapOFQuranPlan();
			// count rubas left
			int rubasleft = 0;
			int rubasToAdd = 0;
			for (int i = day; i <= myPlanMap.size(); i++) {
				ArrayList<Ruba> listWhereUserIs = myPlanMap.get(i);
				for (Ruba ruba : listWhereUserIs) {
					if(!ruba.isCompleted())
						rubasleft++;
					else
						rubasToAdd++;
				}
			}
			
			// remove all rubas
			for (int i = day; i <= myPlanMap.size(); i++) {
				ArrayList<Ruba> listWhereUserIs = myPlanMap.get(i);
				listWhereUserIs.clear();
			}
			//add already read rubas to ahead position
			for (int i = 0; i < rubasToAdd; i++) {
				// Placeholders keep only the completed flag, so the original ruba details on these
				// days are lost and only their count survives.
				myPlanMap.get(day).add(new Ruba("", 0, true, 0, 0));
			}
			
			// spread the unread rubas evenly over the remaining days, the first days get one more
			int daysToGo = quranPlanItem.getNumberOfDays() - day;
			// Example: 10 unread over 3 days gives a base of 3 with remainder 1, so the following
			// days get 4, 3, 3.
			int rubasFirstLowerDivider = rubasleft / daysToGo;
			int nDaysToIncrementWithOneMore = rubasleft - (rubasFirstLowerDivider * daysToGo);
			
			int countOfFirstDays = 0;
			for (int i = day+1; i <= myPlanMap.size(); i++) {

				ArrayList<Ruba> listWhereUserIs = myPlanMap.get(i);
				if(countOfFirstDays < nDaysToIncrementWithOneMore){
					for (int b = 0; b < rubasFirstLowerDivider+1; b++) {
						listWhereUserIs.add(new Ruba("", 0, false, 0, 0));
					}
				}
				else{
					for (int b = 0; b < rubasFirstLowerDivider; b++) {
						listWhereUserIs.add(new Ruba("", 0, false, 0, 0));
					}
				}
				
				countOfFirstDays++;
			}
		}
	}
	
	/**
	 * Drops unread rubas from userleftReading onward, keeps the completed ones where they are, and
	 * spreads all unread ones over day and the days after it.
	 */
	public static void calculateIfUserIsBehind(int day, int userleftReading, QuranPlanItem quranPlanItem){
		
		if(day>0){
			//initialization
			LinkedHashMap<Integer, ArrayList<Ruba>> myPlanMap = quranPlanItem.getMapOFQuranPlan();
			// count rubas left
			int rubasleft = 0;
			for (int i = userleftReading; i <= myPlanMap.size(); i++) {
				ArrayList<Ruba> listWhereUserIs = myPlanMap.get(i);
				for (Ruba ruba : listWhereUserIs) {
					if(!ruba.isCompleted())
						rubasleft++;
				}
			}
			
			// remove the uncompleted rubas, keep only the completed ones
			for (int i = userleftReading; i <= myPlanMap.size(); i++) {
				ArrayList<Ruba> listWhereUserIs = myPlanMap.get(i);
				
				// Removing through the iterator avoids the ConcurrentModificationException that
				// removing inside a for-each loop would raise.
				Iterator<Ruba> iter = listWhereUserIs.listIterator();
				while(iter.hasNext()){
				    Ruba ruba = iter.next();
					if(!ruba.isCompleted()){
				        iter.remove();
					}
				}
				
			}
			
			// spread the unread rubas evenly from the current day on, the first days get one more
			int daysToGo = quranPlanItem.getNumberOfDays() - day + 1;
			// The +1 counts the current day itself. For example, 7 unread from day 5 of 7 gives 3
			// days, with lists of 3, 2, 2.
			int rubasFirstLowerDivider = rubasleft / daysToGo;
			int nDaysToIncrementWithOneMore = rubasleft - (rubasFirstLowerDivider * daysToGo);
			
			int countOfFirstDays = 0;
			for (int i = day; i <= myPlanMap.size(); i++) {

				ArrayList<Ruba> listWhereUserIs = myPlanMap.get(i);
				if(countOfFirstDays < nDaysToIncrementWithOneMore){
					for (int b = 0; b < rubasFirstLowerDivider+1; b++) {
						listWhereUserIs.add(new Ruba("", 0, false, 0, 0));
					}
				}
				else{
					for (int b = 0; b < rubasFirstLowerDivider; b++) {
						listWhereUserIs.add(new Ruba("", 0, false, 0, 0));
					}
				}
				
				countOfFirstDays++;
			}
		}
	}
}
