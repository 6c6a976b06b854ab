/*
 * Scores a module matrix with four static penalty rules and, through shouldFlip, decides which
 * modules a mask pattern inverts. Each rule reads the matrix through getArray, getWidth and
 * getHeight, returns an int and never modifies the matrix, so the rules can run in any order and
 * their results can be summed. Rule 1 adds the row and column runs from penaltyRule1Runs. Rule 3
 * checks its light margins with isClear and isClearColumn. Rules 3 and 4 treat the value 1 as
 * dark.
 */
package com.google.zxing.qrcode.encoder;

final class MaskPenalty {

  /**
   * A long run can score twice, once along its row and once along its column.
   */
  static int penaltyRule1(ByteMatrix matrix) {
    return penaltyRule1Runs(matrix, true) + penaltyRule1Runs(matrix, false);
  }
  
  /**
   * Checks every 2x2 block by its top-left corner and counts each uniform block at 3 points;
   * overlapping blocks count separately. For example, a 3x3 area of one value holds four blocks
   * and scores 12. A matrix one module wide or high scores 0.
   */
  static int penaltyRule2(ByteMatrix matrix) {
    byte[][] array = matrix.getArray();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int penalty = 0;
    for (int currentRowIndex = 0; currentRowIndex < height - 1; currentRowIndex++) {
      for (int currentCol = 0; currentCol < width - 1; currentCol++) {
        byte value = array[currentRowIndex][currentCol];
        if (value == array[currentRowIndex][currentCol + 1] && value ==  array[currentRowIndex + 1][currentCol] &&
            value == array[currentRowIndex + 1][currentCol + 1]) {
          penalty++;
        }
      }
    }
    return penalty * 3;
  }
  
  // Counts 1:1:3:1:1 finder-like patterns with four light modules on either side
  static int penaltyRule3(ByteMatrix matrix) {
    byte[][] array = matrix.getArray();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int numHorizontalPenalties = 0;
    int numVerticalPenalties = 0;
    for (int currentRowIndex = 0; currentRowIndex < height; currentRowIndex++) {
      for (int currentCol = 0; currentCol < width; currentCol++) {
        // The || means one light side is enough. isClear clips its window to the row, so a match
        // touching an edge finds that side clear: at column 0 the left window is empty and passes.
        if (currentCol + 6 < width) {
          if (array[currentRowIndex][currentCol         ] == 1 &&
              array[currentRowIndex][currentCol     + 1 ] == 0 &&
              array[currentRowIndex][currentCol     + 2 ] == 1 &&
              array[currentRowIndex][currentCol     + 3 ] == 1 &&
              array[currentRowIndex][currentCol     + 4 ] == 1 &&
              array[currentRowIndex][currentCol     + 5 ] == 0 &&
              array[currentRowIndex][currentCol     + 6 ] == 1 &&
              (isClear(array[currentRowIndex], currentCol - 4, currentCol) || 
               isClear(array[currentRowIndex], currentCol + 7, currentCol + 11))) {
            numHorizontalPenalties++;
          }          
        }
        // Mirrors the horizontal test down the column, with the window clipped to the number of
        // rows.
        if (currentRowIndex + 6 < height) {
          if (array[currentRowIndex    ][currentCol] == 1 &&
              array[currentRowIndex + 1][currentCol] == 0 &&
              array[currentRowIndex + 2][currentCol] == 1 &&
              array[currentRowIndex + 3][currentCol] == 1 &&
              array[currentRowIndex + 4][currentCol] == 1 &&
              array[currentRowIndex + 5][currentCol] == 0 &&
              array[currentRowIndex + 6][currentCol] == 1 &&
              (isClearColumn(array, currentCol, currentRowIndex - 4, currentRowIndex) || 
               isClearColumn(array, currentCol, currentRowIndex + 7, currentRowIndex + 11))) {
            numVerticalPenalties++;
          }          
        }          
      }
    }
    // Each match in either direction costs 40 points.
    return (numHorizontalPenalties + numVerticalPenalties) * 40;
  }
  
  // 10 points for every 5% the dark module ratio deviates from 50%
  static int penaltyRule4(ByteMatrix matrix) {
    byte[][] array = matrix.getArray();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int numDark = 0;
    for (int row = 0; row < height; row++) {
      byte[] arrayRow = array[row];
      for (int col = 0; col < width; col++) {
        if (arrayRow[col] == 1) {
          numDark++;
        }
      }
    }
    int numTotal = matrix.getHeight() * matrix.getWidth();
    // Integer division floors the deviation to whole 5% steps. With 441 modules and 300 dark: |600
    // - 441| * 10 = 1590, / 441 = 3, times 10 = 30. An empty matrix makes numTotal 0, and this
    // line throws ArithmeticException.
    return Math.abs(((numDark << 1) - numTotal)) * 10 / numTotal * 10;
  }
  
  /**
   * Returns true when row[from, to) holds no 1 after clamping both bounds to the row; an empty
   * window counts as clear.
   */
  private static boolean isClear(byte[] row, int from, int to) {
    from = Math.max(from, 0);
    to = Math.min(to, row.length);
    for (int idx = from; idx < to; idx++) {
      if (row[idx] == 1) {
        return false;
      }
    }
    return true;
  }
  
  private static boolean isClearColumn(byte[][] array, int col, int from, int to) {
    from = Math.max(from, 0);
    to = Math.min(to, array.length);
    for (int idx = from; idx < to; idx++) {
      if (array[idx][col] == 1) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true where the formula for the pattern (0 to 7) comes to 0 at (x, y); any other
   * pattern throws IllegalArgumentException.
   */
  static boolean shouldFlip(int maskPattern, int x, int y) {
      int intermediate;
      switch (maskPattern) {
          case 0:
              // + binds tighter than &, so this is (y + x) & 1, which flips where x + y is even.
              intermediate = y + x & 1;
              break;
          case 1:
              intermediate = y & 1;
              break;
          case 2:
              intermediate = x % 3;
              break;
          case 3:
              intermediate = (y + x) % 3;
              break;
          case 4:
              intermediate = ((y / 2) + (x / 3)) & 1;
              break;
          case 5:
              int temp = y * x;
              // The sum is 0 only when y * x is divisible by 6, which includes every module where
              // x or y is 0.
              intermediate = (temp & 1) + temp % 3;
              break;
          case 6:
              temp = y * x;
              // Example: x = 1, y = 1 gives 1 + 1 = 2, and 2 & 1 = 0, so the module flips.
              intermediate = ((temp & 1) + temp % 3) & 1;
              break;
          case 7:
              intermediate = (((y + x) & 1) + (y * x) % 3) & 1;
              break;
          default:
              throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
      }
      return intermediate == 0;
  }
  
  /**
   * A run of n >= 5 equal values along a row (isHorizontal) or a column costs 3 + (n - 5), so 5
   * costs 3 and 7 costs 5.
   */
  private static int penaltyRule1Runs(ByteMatrix matrix, boolean isHorizontal) {
    int outerNum = isHorizontal ? matrix.getHeight() : matrix.getWidth();
    int innerNum = isHorizontal ? matrix.getWidth() : matrix.getHeight();
    byte[][] array = matrix.getArray();
    int totalPenalty = 0;
    for (int outerIdx = 0; outerIdx < outerNum; outerIdx++) {
      // Resetting for each line keeps runs from carrying over between rows or columns.
      byte lastCol = -1;
      int currRunSize = 0;
      for (int innerIdx = 0; innerIdx < innerNum; innerIdx++) {
        byte value = isHorizontal ? array[outerIdx][innerIdx] : array[innerIdx][outerIdx];
        if (value == lastCol) {
          currRunSize++;
        } else {
          if (currRunSize >= 5) {
            totalPenalty += currRunSize - 5 + 3;
          }
          currRunSize = 1;
          lastCol = value;
        }
      }
      // Scores a run that reaches the end of the line, which the else branch never closes.
      if (currRunSize >= 5) {
        totalPenalty += currRunSize - 5 + 3;
      }
    }
    return totalPenalty;
  }
}
