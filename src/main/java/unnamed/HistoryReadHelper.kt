package unnamed

// Made by FitnessDataManager.saveHealthRecords before it builds the history read request; it holds nothing.
class HistoryReadHelper
